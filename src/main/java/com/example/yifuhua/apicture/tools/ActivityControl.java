/*
 * Holds one static list shared by every caller; finishAll finishes each listed activity, then
 * empties the list.
 */
package com.example.yifuhua.apicture.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理所有的Activity，用于退出程序
 */
public class ActivityControl {
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Iterates a copy, so an activity that removes itself while finishing cannot break the
        // loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
