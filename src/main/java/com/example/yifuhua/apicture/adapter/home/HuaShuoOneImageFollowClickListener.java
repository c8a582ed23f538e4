/*
 * Turns a click into a call to the adapter's onOneImageFollowClick, passing the position and
 * ViewHolder1 captured when the listener was built, plus the clicked view.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.yifuhua.apicture.adapter.home.HuaShuoRecyclerAdapter.ViewHolder1;

final class HuaShuoOneImageFollowClickListener implements OnClickListener {
    private final HuaShuoRecyclerAdapter adapter;
    private final int position;
    /**
     * This is a reference to the row's holder rather than a copy of it, so the adapter acts on
     * whatever views that holder owns when the click happens.
     */
    private final ViewHolder1 holder;

    private HuaShuoOneImageFollowClickListener(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int position, ViewHolder1 viewHolder1) {
        this.adapter = huaShuoRecyclerAdapter;
        this.position = position;
        this.holder = viewHolder1;
    }

    private static OnClickListener newInstance(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int position, ViewHolder1 viewHolder1) {
        return new HuaShuoOneImageFollowClickListener(huaShuoRecyclerAdapter, position, viewHolder1);
    }

    public static OnClickListener of(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int position, ViewHolder1 viewHolder1) {
        return new HuaShuoOneImageFollowClickListener(huaShuoRecyclerAdapter, position, viewHolder1);
    }

    /**
     * The view argument is the clicked view, which is separate from the holder.
     */
    @Override
    public void onClick(View view) {
        this.adapter.onOneImageFollowClick(this.position, this.holder, view);
    }
}
