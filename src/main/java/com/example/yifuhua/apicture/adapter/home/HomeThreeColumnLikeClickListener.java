/*
 * Turns a click into HomeMainAdapter.onThreeColumnLikeClick, handing over the HottestBean,
 * position and ViewHolder3 fixed when the listener was made, plus the clicked view.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.yifuhua.apicture.adapter.home.HomeMainAdapter.ViewHolder3;
import com.example.yifuhua.apicture.entity.bean.HottestBean;

final class HomeThreeColumnLikeClickListener implements OnClickListener {
    private final HomeMainAdapter adapter;
    /**
     * Held by reference, so the adapter receives the same bean object passed to of, including any
     * changes made to it after the listener was built.
     */
    private final HottestBean bean;
    private final int position;
    private final ViewHolder3 holder;

    private HomeThreeColumnLikeClickListener(HomeMainAdapter homeMainAdapter, HottestBean hottestBean, int position, ViewHolder3 viewHolder3) {
        this.adapter = homeMainAdapter;
        this.bean = hottestBean;
        this.position = position;
        this.holder = viewHolder3;
    }

    private static OnClickListener newInstance(HomeMainAdapter homeMainAdapter, HottestBean hottestBean, int position, ViewHolder3 viewHolder3) {
        return new HomeThreeColumnLikeClickListener(homeMainAdapter, hottestBean, position, viewHolder3);
    }

    public static OnClickListener of(HomeMainAdapter homeMainAdapter, HottestBean hottestBean, int position, ViewHolder3 viewHolder3) {
        return new HomeThreeColumnLikeClickListener(homeMainAdapter, hottestBean, position, viewHolder3);
    }

    @Override
    public void onClick(View view) {
        // Forwards the four values in bean, position, holder, view order; the listener itself
        // changes none of them.
        this.adapter.onThreeColumnLikeClick(this.bean, this.position, this.holder, view);
    }
}
