package com.example.yifuhua.apicture.adapter.home;

import android.content.Context;

/**
 * The same image cells for grid_view3 rows (3 columns, set by the layout).
 */
public class ThreeColumnGridViewAdapter extends GridViewAdapter {

    public ThreeColumnGridViewAdapter(Context context) {
        super(context);
    }
}
