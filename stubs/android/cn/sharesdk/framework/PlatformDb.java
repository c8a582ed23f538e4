// Stand-in for ShareSDK's PlatformDb (the signed-in user of a Platform): a stable user per device and platform,
// built from the platform's name and the device's ANDROID_ID.
package cn.sharesdk.framework;

import android.content.Context;
import android.provider.Settings;

public class PlatformDb {

    private final String platformName;
    private final String androidId;

    PlatformDb(Context context, String platformName) {
        this.platformName = platformName;
        this.androidId = String.valueOf(Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
    }

    public String getUserId() {
        return platformName + "_" + androidId;
    }

    public String getUserName() {
        return platformName + "用户" + (androidId.length() > 4 ? androidId.substring(0, 4) : androidId);
    }

    // No picture stands behind this user, so the icon is empty.
    public String getUserIcon() {
        return "";
    }

    // "1" male, "2" female, as the app's member_sex reads it.
    public String getUserGender() {
        return (androidId.hashCode() & 1) == 0 ? "1" : "2";
    }
}
