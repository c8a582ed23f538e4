/*
 * Static helpers used across screens: the start_Activity overloads build an Intent with String
 * extras and launch it through start, and the rest convert timestamps, read asset text, animate a
 * view, crop bitmaps and download one.
 */
package com.example.yifuhua.apicture.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import org.apache.http.message.BasicNameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /**
     * 打开Activity，每个键值对作为String extra
     */
    public static void start_Activity(Context context, Class<?> cls, BasicNameValuePair... pairs) {
        Intent intent = new Intent(context, cls);
        // A call with no extras resolves to this overload, because the info overloads need a
        // String.
        putPairs(intent, pairs);
        start(context, intent);
    }

    /**
     * 打开Activity，extra "info"
     */
    public static void start_Activity(Context context, Class<?> cls, String info) {
        // A call with one String resolves to this overload rather than the varargs ones, since
        // Java tries fixed-arity methods first.
        Intent intent = new Intent(context, cls);
        intent.putExtra("info", info);
        start(context, intent);
    }

    /**
     * 打开Activity，extra "info" 和 "count"
     */
    public static void start_Activity(Context context, Class<?> cls, String info, String count) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("info", info);
        intent.putExtra("count", count);
        start(context, intent);
    }

    /**
     * 打开Activity，extra "info" 和每个键值对
     */
    public static void start_Activity(Context context, Class<?> cls, String info, BasicNameValuePair... pairs) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("info", info);
        putPairs(intent, pairs);
        start(context, intent);
    }

    private static void putPairs(Intent intent, BasicNameValuePair[] pairs) {
        // pairs is null only when a caller passes null explicitly, and then no extras are added;
        // for duplicate names, the last value wins.
        if (pairs != null) {
            for (BasicNameValuePair pair : pairs) {
                intent.putExtra(pair.getName(), pair.getValue());
            }
        }
    }

    private static void start(Context context, Intent intent) {
        // A context that is not an Activity (e.g. an adapter's) needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // An Activity context starts the new screen in its own task, with no flag added.
        context.startActivity(intent);
    }

    /**
     * 时间戳（秒）转换成日期
     */
    public static String TimeStamp2Date(long timestamp) {
        // Seconds become milliseconds; Locale.CHINA sets only the locale and the time zone is the
        // device's, so 0 prints as 1970-01-01 00:00 on a UTC device.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(timestamp * 1000));
    }

    /**
     * 读取assets中的json文件
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream is = context.getAssets().open(fileName);
            byte[] buffer = new byte[4096];
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int len;
            // The bytes are gathered whole and decoded once, so a UTF-8 character split across two
            // 4096-byte reads still decodes correctly.
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            is.close();
            sb.append(bos.toString("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After an IOException nothing has been appended, so the result is an empty string.
        return sb.toString();
    }

    /**
     * 点赞的放大动画
     */
    public static void scale(View view) {
        // Scales from 1 to 1.5 about the view's centre, taken as 0.5 of its own width and height.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.5f, 1f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        // One reverse repeat makes the view grow and then shrink back, 400 ms in total.
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    /**
     * 居中裁剪成正方形并缩放到边长edgeLength
     */
    public static Bitmap centerSquareScaleBitmap(Bitmap bitmap, int edgeLength) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int edge = Math.min(width, height);
        // For example, a 400x300 bitmap gives edge 300 and offsets 50 and 0, so the middle 300x300
        // is kept before scaling to edgeLength on both sides.
        Bitmap square = Bitmap.createBitmap(bitmap, (width - edge) / 2, (height - edge) / 2, edge, edge);
        return Bitmap.createScaledBitmap(square, edgeLength, edgeLength, true);
    }

    /**
     * 下载图片（阻塞，在子线程调用），失败返回null
     */
    public static Bitmap returnBitmap(String url) {
        Bitmap bitmap = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream also returns null when the data is not an image.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
