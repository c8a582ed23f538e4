/*
 * Forwards any click on the view it is set on to HomeMainAdapter.onOtherMenuCancelClick, carrying
 * no item data beyond the clicked view.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

final class HomeOtherMenuCancelClickListener implements OnClickListener {
    private final HomeMainAdapter adapter;

    private HomeOtherMenuCancelClickListener(HomeMainAdapter homeMainAdapter) {
        this.adapter = homeMainAdapter;
    }

    private static OnClickListener newInstance(HomeMainAdapter homeMainAdapter) {
        return new HomeOtherMenuCancelClickListener(homeMainAdapter);
    }

    /**
     * Needs only the adapter, so listeners made from the same adapter behave identically for any
     * view.
     */
    public static OnClickListener of(HomeMainAdapter homeMainAdapter) {
        return new HomeOtherMenuCancelClickListener(homeMainAdapter);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onOtherMenuCancelClick(view);
    }
}
