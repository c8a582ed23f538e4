/*
 * Converts a click into HomeMainAdapter.onTwoColumnLikeClick, handing over the HottestBean,
 * position and ViewHolder2 captured at construction along with the clicked view.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.yifuhua.apicture.adapter.home.HomeMainAdapter.ViewHolder2;
import com.example.yifuhua.apicture.entity.bean.HottestBean;

final class HomeTwoColumnLikeClickListener implements OnClickListener {
    private final HomeMainAdapter adapter;
    private final HottestBean bean;
    private final int position;
    /**
     * A reference to the holder, not a copy, so the adapter sees the holder's state as it is when
     * the click happens.
     */
    private final ViewHolder2 holder;

    private HomeTwoColumnLikeClickListener(HomeMainAdapter homeMainAdapter, HottestBean hottestBean, int position, ViewHolder2 viewHolder2) {
        this.adapter = homeMainAdapter;
        this.bean = hottestBean;
        this.position = position;
        this.holder = viewHolder2;
    }

    private static OnClickListener newInstance(HomeMainAdapter homeMainAdapter, HottestBean hottestBean, int position, ViewHolder2 viewHolder2) {
        return new HomeTwoColumnLikeClickListener(homeMainAdapter, hottestBean, position, viewHolder2);
    }

    public static OnClickListener of(HomeMainAdapter homeMainAdapter, HottestBean hottestBean, int position, ViewHolder2 viewHolder2) {
        return new HomeTwoColumnLikeClickListener(homeMainAdapter, hottestBean, position, viewHolder2);
    }

    @Override
    public void onClick(View view) {
        // Argument order is bean, position, holder, view; the listener keeps no other state and
        // alters nothing itself.
        this.adapter.onTwoColumnLikeClick(this.bean, this.position, this.holder, view);
    }
}
