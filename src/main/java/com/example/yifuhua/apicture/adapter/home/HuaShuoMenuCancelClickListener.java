/*
 * Turns a click into a call to the adapter's onMenuCancelClick, passing only the clicked view; it
 * stores no position, so the adapter gets no row index from it.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

final class HuaShuoMenuCancelClickListener implements OnClickListener {
    private final HuaShuoRecyclerAdapter adapter;

    /**
     * The constructor is private, so code outside this class builds instances through of.
     */
    private HuaShuoMenuCancelClickListener(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter) {
        this.adapter = huaShuoRecyclerAdapter;
    }

    private static OnClickListener newInstance(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter) {
        return new HuaShuoMenuCancelClickListener(huaShuoRecyclerAdapter);
    }

    public static OnClickListener of(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter) {
        return new HuaShuoMenuCancelClickListener(huaShuoRecyclerAdapter);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onMenuCancelClick(view);
    }
}
