/*
 * Turns a click into a call to HomeMainAdapter.onOneImageLikeClick, handing over the HottestBean,
 * position and ViewHolder1 fixed at creation together with the clicked view.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.yifuhua.apicture.adapter.home.HomeMainAdapter.ViewHolder1;
import com.example.yifuhua.apicture.entity.bean.HottestBean;

final class HomeOneImageLikeClickListener implements OnClickListener {
    private final HomeMainAdapter adapter;
    /**
     * Kept by reference, so any changes made to this bean elsewhere before the click are what the
     * adapter receives.
     */
    private final HottestBean bean;
    private final int position;
    private final ViewHolder1 holder;

    private HomeOneImageLikeClickListener(HomeMainAdapter homeMainAdapter, HottestBean hottestBean, int position, ViewHolder1 viewHolder1) {
        this.adapter = homeMainAdapter;
        this.bean = hottestBean;
        this.position = position;
        this.holder = viewHolder1;
    }

    private static OnClickListener newInstance(HomeMainAdapter homeMainAdapter, HottestBean hottestBean, int position, ViewHolder1 viewHolder1) {
        return new HomeOneImageLikeClickListener(homeMainAdapter, hottestBean, position, viewHolder1);
    }

    public static OnClickListener of(HomeMainAdapter homeMainAdapter, HottestBean hottestBean, int position, ViewHolder1 viewHolder1) {
        return new HomeOneImageLikeClickListener(homeMainAdapter, hottestBean, position, viewHolder1);
    }

    @Override
    public void onClick(View view) {
        // Passes the bean ahead of the position, the same order the factory takes them in, and the
        // clicked view last; the listener itself alters nothing.
        this.adapter.onOneImageLikeClick(this.bean, this.position, this.holder, view);
    }
}
