// Stand-in for Umeng analytics' MobclickAgent: analytics are not rebuilt, so these record nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public static void onProfileSignIn(String id) {
    }

    public static void onProfileSignIn(String provider, String id) {
    }

    public static void onProfileSignOff() {
    }
}
