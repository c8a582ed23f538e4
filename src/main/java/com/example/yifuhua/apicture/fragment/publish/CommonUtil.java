/*
 * Builds the path of the photo folder under the external storage root.
 */
package com.example.yifuhua.apicture.fragment.publish;

import android.os.Environment;

public class CommonUtil {
    /**
     * 拍照图片的保存目录，以"/"结尾
     */
    public static String getDataPath() {
        return Environment.getExternalStorageDirectory().getPath() + "/yifuhua/";
    }
}
