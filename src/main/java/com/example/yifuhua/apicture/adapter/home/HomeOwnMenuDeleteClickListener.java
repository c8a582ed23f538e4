/*
 * Forwards a click to HomeMainAdapter.onOwnMenuDeleteClick with the stored position and the
 * clicked view.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

final class HomeOwnMenuDeleteClickListener implements OnClickListener {
    private final HomeMainAdapter adapter;
    /**
     * Final and set only by the constructor, so every click on this listener reports the same
     * index; a listener built before items are removed keeps its old value.
     */
    private final int position;

    private HomeOwnMenuDeleteClickListener(HomeMainAdapter homeMainAdapter, int position) {
        this.adapter = homeMainAdapter;
        this.position = position;
    }

    private static OnClickListener newInstance(HomeMainAdapter homeMainAdapter, int position) {
        return new HomeOwnMenuDeleteClickListener(homeMainAdapter, position);
    }

    public static OnClickListener of(HomeMainAdapter homeMainAdapter, int position) {
        return new HomeOwnMenuDeleteClickListener(homeMainAdapter, position);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onOwnMenuDeleteClick(this.position, view);
    }
}
