/*
 * Routes a click to HomeMainAdapter.onThreeColumnFollowClick, passing the position and ViewHolder3
 * captured at creation along with the clicked view.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.yifuhua.apicture.adapter.home.HomeMainAdapter.ViewHolder3;

final class HomeThreeColumnFollowClickListener implements OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;
    /**
     * Stored as a reference, so the adapter works on whatever state this holder object has when
     * the click arrives, not a snapshot taken at construction.
     */
    private final ViewHolder3 holder;

    private HomeThreeColumnFollowClickListener(HomeMainAdapter homeMainAdapter, int position, ViewHolder3 viewHolder3) {
        this.adapter = homeMainAdapter;
        this.position = position;
        this.holder = viewHolder3;
    }

    private static OnClickListener newInstance(HomeMainAdapter homeMainAdapter, int position, ViewHolder3 viewHolder3) {
        return new HomeThreeColumnFollowClickListener(homeMainAdapter, position, viewHolder3);
    }

    /**
     * Takes position before holder, the same order onClick forwards them to the adapter.
     */
    public static OnClickListener of(HomeMainAdapter homeMainAdapter, int position, ViewHolder3 viewHolder3) {
        return new HomeThreeColumnFollowClickListener(homeMainAdapter, position, viewHolder3);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onThreeColumnFollowClick(this.position, this.holder, view);
    }
}
