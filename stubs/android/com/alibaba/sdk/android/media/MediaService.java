// Stand-in for the Alibaba media SDK's MediaService (image upload): sends the file to the stand-in server named by
// the system property api.server (POST {api.server}/upload?name=DIR/ALIAS, the raw bytes as body) and answers
// onUploadComplete with the URL the server serves it at, or onUploadFailed, on the main thread.
package com.alibaba.sdk.android.media;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadOptions;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.FailReason;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

public class MediaService {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    // The stand-in has no DNS of its own to switch on.
    public static void enableHttpDNS() {
    }

    // The stand-in keeps no usage statistics to switch off.
    public static void turnOffMediaUTInitial() {
    }

    public void upload(File file, String namespace, UploadOptions options, final UploadListener listener) {
        String server = System.getProperty("api.server");
        HttpUrl url = server == null ? null : HttpUrl.parse(server + "/upload");
        if (url == null) {
            answerFailed(listener, "api.server is not set");
            return;
        }
        String name = (options.getDir() + "/" + options.getAliases()).replaceAll("^/+", "");
        Request request = new Request.Builder()
                .url(url.newBuilder().addQueryParameter("name", name).build())
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                answerFailed(listener, e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String body = response.body().string();
                try {
                    JSONObject reply = new JSONObject(body);
                    if (reply.optInt("code") != 1) {
                        answerFailed(listener, reply.optString("msg"));
                        return;
                    }
                    final UploadTask task = new UploadTask(
                            new UploadTask.Result(reply.getJSONObject("data").getString("url")));
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onUploadComplete(task);
                        }
                    });
                } catch (JSONException e) {
                    answerFailed(listener, "HTTP " + response.code() + ": " + body);
                }
            }
        });
    }

    private static void answerFailed(final UploadListener listener, final String reason) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUploadFailed(new UploadTask(null), new FailReason(reason));
            }
        });
    }
}
