/*
 * Thin wrappers over Log.d; the one-argument form uses a fixed tag.
 */
package com.example.yifuhua.apicture.utils;

import android.util.Log;

/**
 * Log统一管理类
 */
public class L {
    private static final String TAG = "yifuhua";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
