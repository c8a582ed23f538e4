/*
 * Reads and writes boolean flags in one private preferences file named by
 * Constants.SharePrefrencesName.
 */
package com.example.yifuhua.apicture.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {

    /**
     * 获取存储的boolean值，获取不到返回true
     */
    public static boolean getSharedBooleanData(Context context, String key) {
        return getPreferences(context).getBoolean(key, true);
    }

    public static void setSharedBooleanData(Context context, String key, boolean value) {
        // commit writes synchronously before returning, and its success result is not used.
        getPreferences(context).edit().putBoolean(key, value).commit();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(Constants.SharePrefrencesName, Context.MODE_PRIVATE);
    }
}
