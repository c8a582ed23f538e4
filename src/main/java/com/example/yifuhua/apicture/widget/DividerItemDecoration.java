package com.example.yifuhua.apicture.widget;

import android.content.Context;

/**
 * The recyclerview-v7 divider, under the name FragmentHuaShuo imports.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
