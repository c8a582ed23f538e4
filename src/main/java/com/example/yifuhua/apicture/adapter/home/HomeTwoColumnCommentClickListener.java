/*
 * Relays a click to HomeMainAdapter.onTwoColumnCommentClick, passing the position recorded when
 * the listener was built and the clicked view.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

final class HomeTwoColumnCommentClickListener implements OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private HomeTwoColumnCommentClickListener(HomeMainAdapter homeMainAdapter, int position) {
        this.adapter = homeMainAdapter;
        this.position = position;
    }

    private static OnClickListener newInstance(HomeMainAdapter homeMainAdapter, int position) {
        return new HomeTwoColumnCommentClickListener(homeMainAdapter, position);
    }

    public static OnClickListener of(HomeMainAdapter homeMainAdapter, int position) {
        return new HomeTwoColumnCommentClickListener(homeMainAdapter, position);
    }

    @Override
    public void onClick(View view) {
        // The view passed is the one the click arrived on, handed over alongside the stored
        // position without change.
        this.adapter.onTwoColumnCommentClick(this.position, view);
    }
}
