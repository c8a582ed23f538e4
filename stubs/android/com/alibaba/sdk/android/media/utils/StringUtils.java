// Stand-in for the Alibaba media SDK's StringUtils: a fresh unique id for file aliases.
package com.alibaba.sdk.android.media.utils;

import java.util.UUID;

public class StringUtils {

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
