// Stand-in for ShareSDK's entry class (cn.sharesdk.framework.ShareSDK); no sign-in or share service is rebuilt.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    private static Context appContext;

    public static void initSDK(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Platform getPlatform(Context context, String name) {
        return new Platform(context.getApplicationContext(), name);
    }

    public static Platform getPlatform(String name) {
        return new Platform(appContext, name);
    }
}
