/*
 * Turns a click into a call to HomeMainAdapter.onOneImageFollowClick, passing along the position
 * and ViewHolder1 captured when the listener was built, plus the clicked view.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.yifuhua.apicture.adapter.home.HomeMainAdapter.ViewHolder1;

final class HomeOneImageFollowClickListener implements OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;
    private final ViewHolder1 holder;

    private HomeOneImageFollowClickListener(HomeMainAdapter homeMainAdapter, int position, ViewHolder1 viewHolder1) {
        this.adapter = homeMainAdapter;
        this.position = position;
        this.holder = viewHolder1;
    }

    private static OnClickListener newInstance(HomeMainAdapter homeMainAdapter, int position, ViewHolder1 viewHolder1) {
        return new HomeOneImageFollowClickListener(homeMainAdapter, position, viewHolder1);
    }

    /**
     * Builds a listener whose position and holder stay fixed, so a later click reports these
     * stored values rather than anything read at click time.
     */
    public static OnClickListener of(HomeMainAdapter homeMainAdapter, int position, ViewHolder1 viewHolder1) {
        return new HomeOneImageFollowClickListener(homeMainAdapter, position, viewHolder1);
    }

    @Override
    public void onClick(View view) {
        // The holder is passed by reference, so the adapter sees its state as it is at click time.
        this.adapter.onOneImageFollowClick(this.position, this.holder, view);
    }
}
