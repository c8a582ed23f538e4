/*
 * Posts a form asynchronously: postAsyn turns params into form fields, sends them to the URL as
 * rewritten by serverUrl, and relays either the body or the error to a ResultCallback on the main
 * thread.
 */
package com.example.yifuhua.apicture.utils;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;

/**
 * 异步表单POST，回调在主线程执行
 */
public class OkHttpClientUtil {
    private static final String TAG = "OkHttpClientUtil";
    private static OkHttpClient client = new OkHttpClient();

    public static <T> void postAsyn(String url, final ResultCallback<T> callback, Map<String, String> params) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // params must not be null; each entry becomes one form field.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        // Made for each call on the current main looper, so both callbacks run on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(serverUrl(url)).post(builder.build()).build();
        // enqueue returns at once, and the callbacks below run on an OkHttp worker thread, which
        // is why the handler is needed.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Request request, final IOException e) {
                L.d(TAG, e.toString());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(request, e);
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                final String body;
                try {
                    // The body is read in full whatever the HTTP status; a read error goes through
                    // onFailure, so the caller gets onError.
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(response.request(), e);
                    return;
                }
                handler.post(new Runnable() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void run() {
                        // body is always a String and the cast is unchecked, so T should be String
                        // for onResponse to use the value.
                        callback.onResponse((T) body);
                    }
                });
            }
        });
    }

    /**
     * With the system property "api.server" set (e.g. http://127.0.0.1:8088), the request goes to
     * that server with the URL's path and query kept; otherwise to the URL as written.
     */
    private static String serverUrl(String url) {
        String server = System.getProperty("api.server");
        if (server == null) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return server + (path < 0 ? "/" : url.substring(path));
    }

    public static abstract class ResultCallback<T> {
        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }
}
