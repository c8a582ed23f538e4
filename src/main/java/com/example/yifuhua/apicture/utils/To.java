/*
 * Shows a message as a short toast in a single call.
 */
package com.example.yifuhua.apicture.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast统一管理类
 */
public class To {
    public static void showShort(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
