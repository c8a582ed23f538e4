/*
 * Displays an image URI in an ImageView through the shared ImageLoader, using one options object
 * that caches each image in memory and on disk; the second form also reports load events to a
 * listener.
 */
package com.example.yifuhua.apicture.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 用UniversalImageLoader加载图片（http或file://）
 */
public class MyUniversalImageLoaderUtil {
    private static DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    public static void initImage(String uri, ImageView imageView) {
        // ImageLoader must be initialised with a configuration before this call, or it throws.
        ImageLoader.getInstance().displayImage(uri, imageView, options);
    }

    public static void initImage(String uri, ImageView imageView, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(uri, imageView, options, listener);
    }
}
