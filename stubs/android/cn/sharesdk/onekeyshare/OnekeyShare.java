// Stand-in for ShareSDK's OnekeyShare share sheet: a list of the 4 platforms; the pick builds the params, hands
// them to the customize callback, then shares them through that platform.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {

    private static final String[] PLATFORMS = {QQ.NAME, Wechat.NAME, WechatMoments.NAME, SinaWeibo.NAME};

    private String titleUrl;
    private String url;
    private ShareContentCustomizeCallback customizeCallback;

    // The stand-in signs in to nothing, so there is no single sign-on to turn off.
    public void disableSSOWhenAuthorize() {
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void show(final Context context) {
        final String titleUrl = this.titleUrl;
        final String url = this.url;
        final ShareContentCustomizeCallback callback = customizeCallback;
        new AlertDialog.Builder(context)
                .setItems(PLATFORMS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Platform platform = ShareSDK.getPlatform(context, PLATFORMS[which]);
                        Platform.ShareParams params = new Platform.ShareParams();
                        params.setTitleUrl(titleUrl);
                        params.setUrl(url);
                        if (callback != null) {
                            callback.onShare(platform, params);
                        }
                        platform.share(params);
                    }
                })
                .show();
    }
}
