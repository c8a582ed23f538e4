/*
 * Shows picked local image files in the shared grid adapter, after turning each path into a file
 * URI.
 */
package com.example.yifuhua.apicture.adapter.publish;

import android.content.Context;

import com.example.yifuhua.apicture.adapter.home.GridViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnails of the picked local image files.
 */
public class MyGridViewAdapter extends GridViewAdapter {

    public MyGridViewAdapter(Context context, List<String> paths) {
        super(context);
        List<String> uris = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            uris.add("file://" + paths.get(i));
        }
        setData(uris);
    }
}
