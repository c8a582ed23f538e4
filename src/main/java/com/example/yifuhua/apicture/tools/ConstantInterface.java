/*
 * Holds one shared string constant, the preference key "isFirst", for other classes to reference.
 */
package com.example.yifuhua.apicture.tools;

public interface ConstantInterface {
    public final static String ISFIRST = "isFirst";
}
