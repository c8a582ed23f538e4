/*
 * Closes any Closeable, printing an IOException's stack trace instead of passing it on to the
 * caller.
 */
package com.example.yifuhua.apicture.tools;

import java.io.Closeable;
import java.io.IOException;

public class CloseHelper {
    public static final void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
