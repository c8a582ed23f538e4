/*
 * Passes each click straight to HomeMainAdapter.onOwnMenuCancelClick along with the clicked view;
 * it holds no position or item data.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

final class HomeOwnMenuCancelClickListener implements OnClickListener {
    private final HomeMainAdapter adapter;

    private HomeOwnMenuCancelClickListener(HomeMainAdapter homeMainAdapter) {
        this.adapter = homeMainAdapter;
    }

    private static OnClickListener newInstance(HomeMainAdapter homeMainAdapter) {
        return new HomeOwnMenuCancelClickListener(homeMainAdapter);
    }

    /**
     * Because only the adapter is stored, every listener made from the same adapter behaves the
     * same way.
     */
    public static OnClickListener of(HomeMainAdapter homeMainAdapter) {
        return new HomeOwnMenuCancelClickListener(homeMainAdapter);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onOwnMenuCancelClick(view);
    }
}
