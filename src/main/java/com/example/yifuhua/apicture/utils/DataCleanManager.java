/*
 * Measures and empties the app's cache folders. Both public methods act on the internal cache, and
 * they also act on the external cache folder, but only while external storage is mounted and that
 * folder exists.
 */
package com.example.yifuhua.apicture.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用缓存（内部和外部cache目录）的大小与清除
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && context.getExternalCacheDir() != null) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && context.getExternalCacheDir() != null) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    // 删除目录下的所有文件，目录本身保留
    private static void deleteDir(File dir) {
        // listFiles gives null for a path that is not a readable directory, which ends the call
        // with nothing deleted.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are deleted first because File.delete fails on a directory that still
                // holds files.
                deleteDir(file);
            }
            file.delete();
        }
    }

    private static long getFolderSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files == null) {
            return size;
        }
        for (File file : files) {
            size += file.isDirectory() ? getFolderSize(file) : file.length();
        }
        return size;
    }

    // 例如 "0KB"、"12.5KB"、"1.2MB"
    private static String getFormatSize(long size) {
        double kiloByte = size / 1024.0;
        // Anything under 1024 bytes, including an empty cache, reads as 0KB.
        if (kiloByte < 1) {
            return "0KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // For example, 12800 bytes is 12.5 KB, rounded to one decimal as 125 / 10.0, which
            // gives 12.5KB; 2048 bytes gives 2.0KB, since the double keeps its .0.
            return Math.round(kiloByte * 10) / 10.0 + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return Math.round(megaByte * 10) / 10.0 + "MB";
        }
        return Math.round(gigaByte * 10) / 10.0 + "GB";
    }
}
