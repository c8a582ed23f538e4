/*
 * Stores the logged-in user's uid, nickname, avatar, token and two flags in one private
 * SharedPreferences file named by Constants.SharePrefrencesName. getComplexPreferences must run
 * once before any static getter or setter, because only the constructor fills the static
 * preferences and editor that all of them use. Each setter writes through that one shared editor
 * and commits at once.
 */
package com.example.yifuhua.apicture.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ComplexPreferences {
    private static ComplexPreferences complexPreferences;


    /**
     * Shared by every static accessor and null until the first getComplexPreferences call, so
     * calling any getter or setter earlier throws NullPointerException.
     */
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    private Context context;
    //得到uid
    public static final String UID = "uid";
    //用户名
    public static final String NICKNAME = "member_nickname";
    //用户头像
    public static final String MEMBER_AVATOR = "member_avatar";
    //token
    public static final String TOKEN = "token";
    //判断是否登陆
    public static final String LOGIN = "login";
    //判断资料是否填写
    public static final String INFO = "info";

    /**
     * Assigns the static preferences and editor, so a second instance would replace them;
     * getComplexPreferences creates only one.
     */
    private ComplexPreferences(Context context) {
        this.context = context;
        preferences = this.context.getSharedPreferences(Constants.SharePrefrencesName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Lazy singleton: only the context from the first call is used, and later contexts are
     * ignored.
     */
    public static ComplexPreferences getComplexPreferences(Context context) {

        // create the instance on first use
        if (complexPreferences == null) {
            complexPreferences = new ComplexPreferences(context);
        }
        return complexPreferences;
    }

    public static void setUid(String uid) {
        editor.putString(UID, uid);
        editor.commit();
    }

    public static String getUid() {
        // Returns "0" when no uid is stored; the nickname and avatar getters use the same default.
        return preferences.getString(UID, "0");
    }

    /**
     * 存储用户名
     *
     * @param nickName
     */
    public static void setNickName(String nickName) {
        editor.putString(NICKNAME, nickName);
        editor.commit();
    }

    /**
     * 返回用户名
     *
     * @return
     */
    public static String getNickname() {
        return preferences.getString(NICKNAME, "0");
    }

    /**
     * 存储memberAvator
     *
     * @param memberAvator
     */
    public static void setMemberAvator(String memberAvator) {
        editor.putString(MEMBER_AVATOR, memberAvator);
        editor.commit();
    }

    /**
     * 返回memberAvator
     *
     * @return
     */
    public static String getMemberAvator() {
        return preferences.getString(MEMBER_AVATOR, "0");
    }

    /**
     * 存储token
     *
     * @param token
     */
    public static void setToken(String token) {
        editor.putString(TOKEN, token);
        editor.commit();
    }

    public static String getToken() {
        // Unlike the other string getters, the token defaults to an empty string rather than "0".
        return preferences.getString(TOKEN, "");
    }

    //登陆成功
    public static void setLoginSuccess() {
        // Nothing in this class sets the login flag back to false, whereas setInfoSuccess takes
        // its value from the caller.
        editor.putBoolean(LOGIN, true);
        editor.commit();
    }

    public static Boolean getIsLoginSuccess() {
        return preferences.getBoolean(LOGIN, false);
    }

    //资料填写成功
    public static void setInfoSuccess(boolean isSuccess) {
        editor.putBoolean(INFO, isSuccess);
        editor.commit();
    }

    public static Boolean getIsInfoSuccess() {
        return preferences.getBoolean(INFO, false);
    }

    public void commit() {
        editor.commit();

    }
}
