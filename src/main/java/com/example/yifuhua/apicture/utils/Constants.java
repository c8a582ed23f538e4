/*
 * Holds the app key, account credentials and the name of the SharedPreferences file used by
 * ComplexPreferences.
 */
package com.example.yifuhua.apicture.utils;

public interface Constants {
    //APP_KEY是app的ID
    String APP_KEY = "YOUR_APP_KEY";
    String UserId = "demo_user";
    String PassWord = "YOUR_PASSWORD";
    //与文件名相关的字段
    String SharePrefrencesName = "yfh";
}
