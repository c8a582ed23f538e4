// Stand-in for ShareSDK's Platform (cn.sharesdk.framework.Platform): sign-in and share answer onComplete on the
// main thread; the signed-in user comes from the platform's name and the device's ANDROID_ID (see PlatformDb).
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    public static final int SHARE_WEBPAGE = 4;

    public static final int ACTION_AUTHORIZING = 1;
    private static final int ACTION_SHARE = 2;
    public static final int ACTION_USER_INFOR = 8;

    private final Context context;
    private final String name;
    private boolean valid;
    private PlatformActionListener listener;

    Platform(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isValid() {
        return valid;
    }

    public void removeAccount() {
        valid = false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The account argument is ignored and the listener gets an empty map, where ShareSDK's
     * showUser reports that user's details.
     */
    public void showUser(String account) {
        signIn(ACTION_USER_INFOR);
    }

    public void authorize() {
        signIn(ACTION_AUTHORIZING);
    }

    public PlatformDb getDb() {
        return new PlatformDb(context, name);
    }

    public void share(ShareParams params) {
        answerComplete(ACTION_SHARE);
    }

    // Each call answers with its own action: the user's info for showUser, the authorization for authorize.
    private void signIn(int action) {
        valid = true;
        answerComplete(action);
    }

    /**
     * This stub only ever answers onComplete, never onError or onCancel, and a missing listener
     * drops the answer silently.
     */
    private void answerComplete(final int action) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onComplete(Platform.this, action, new HashMap<String, Object>());
            }
        });
    }

    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String imageUrl;
        private String site;
        private String siteUrl;
        private int shareType;
        private String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
