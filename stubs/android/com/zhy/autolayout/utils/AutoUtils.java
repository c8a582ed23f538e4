// Stand-in for AutoLayout's AutoUtils: the layouts are written in dp, so a view is left as it is.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    public static void autoSize(View view) {
    }
}
