// Stand-in for the Alibaba IM SDK's process helper (com.alibaba.wxlib.util.SysUtil). The stand-in starts no
// service process and the app declares no other process, so every process of the app is its main one.
package com.alibaba.wxlib.util;

import android.app.Application;
import android.content.Context;

public class SysUtil {

    public static void setApplication(Application app) {
    }

    public static boolean isTCMSServiceProcess(Context context) {
        return false;
    }

    public static boolean isMainProcess() {
        return true;
    }
}
