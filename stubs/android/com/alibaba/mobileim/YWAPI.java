// Stand-in for the Alibaba IM (OpenIM) SDK entry class com.alibaba.mobileim.YWAPI; no chat service is rebuilt.
package com.alibaba.mobileim;

import android.app.Application;

public class YWAPI {

    private static Application application;

    public static void init(Application app, String appKey) {
        application = app;
    }

    public static YWIMKit getIMKitInstance(String userId, String appKey) {
        return new YWIMKit(application);
    }
}
