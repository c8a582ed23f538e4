/*
 * Runs a third-party login through ShareSDK for a platform named Sina Weibo, WeChat or QQ, and
 * passes the fetched profile to ApiUtil.thirdLogin. thirdLogin clears any earlier authorization,
 * registers a listener, then requests user info and authorization; only the user-info answer
 * carries the profile, while errors or cancellation just show a toast.
 */
package com.example.yifuhua.apicture.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public class LoginUtil {


    public static void thirdLogin(final Context context, final String name) {
        PlatformActionListener platformActionListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                // authorize answers as well; the user's info comes with showUser's answer
                if (action != Platform.ACTION_USER_INFOR) {
                    return;
                }

                // The platform name picks the type string sent to the server, "sina", "wx" or
                // "qq"; any other name is ignored. The context is cast to Activity, so callers
                // must pass an Activity.
                if (name.equals(SinaWeibo.NAME)) {
                    ApiUtil.thirdLogin(((Activity) context), platform.getDb().getUserId(), "sina", platform.getDb().getUserIcon(), platform.getDb().getUserName(), platform.getDb().getUserGender());
                } else if (name.equals(Wechat.NAME)) {
                    ApiUtil.thirdLogin(((Activity) context), platform.getDb().getUserId(), "wx", platform.getDb().getUserIcon(), platform.getDb().getUserName(), platform.getDb().getUserGender());
                } else if (name.equals(QQ.NAME)) {
                    ApiUtil.thirdLogin(((Activity) context), platform.getDb().getUserId(), "qq", platform.getDb().getUserIcon(), platform.getDb().getUserName(), platform.getDb().getUserGender());
                }


            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(context, "取消授权", Toast.LENGTH_SHORT).show();
            }
        };
        Platform platform = ShareSDK.getPlatform(context, name);
        // Removing a still-valid account makes the login authorize afresh instead of reusing the
        // stored account.
        if (platform.isValid()) {
            platform.removeAccount();
        }
        platform.setPlatformActionListener(platformActionListener);
        platform.showUser(null);
        platform.authorize();
    }


}
