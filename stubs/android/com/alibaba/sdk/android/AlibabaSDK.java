// Stand-in for the Alibaba (Baichuan) SDK entry class com.alibaba.sdk.android.AlibabaSDK: init answers onSuccess
// and the one service it hands out is the stand-in MediaService.
package com.alibaba.sdk.android;

import android.content.Context;

import com.alibaba.sdk.android.callback.InitResultCallback;
import com.alibaba.sdk.android.media.MediaService;

public class AlibabaSDK {

    private static final MediaService MEDIA_SERVICE = new MediaService();

    public static void asyncInit(Context context, InitResultCallback callback) {
        callback.onSuccess();
    }

    public static <T> T getService(Class<T> type) {
        return type == MediaService.class ? type.cast(MEDIA_SERVICE) : null;
    }
}
