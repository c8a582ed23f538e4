/*
 * Turns a click into a call to the adapter's onThreeColumnFollowClick, passing the position and
 * ViewHolder3 captured when the listener was built, plus the clicked view.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.yifuhua.apicture.adapter.home.HuaShuoRecyclerAdapter.ViewHolder3;

final class HuaShuoThreeColumnFollowClickListener implements OnClickListener {
    private final HuaShuoRecyclerAdapter adapter;
    private final int position;
    /**
     * This is a reference to the row's holder rather than a copy, so the adapter reaches the views
     * that holder owns at click time, whatever row it then shows.
     */
    private final ViewHolder3 holder;

    private HuaShuoThreeColumnFollowClickListener(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int position, ViewHolder3 viewHolder3) {
        this.adapter = huaShuoRecyclerAdapter;
        this.position = position;
        this.holder = viewHolder3;
    }

    private static OnClickListener newInstance(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int position, ViewHolder3 viewHolder3) {
        return new HuaShuoThreeColumnFollowClickListener(huaShuoRecyclerAdapter, position, viewHolder3);
    }

    public static OnClickListener of(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int position, ViewHolder3 viewHolder3) {
        return new HuaShuoThreeColumnFollowClickListener(huaShuoRecyclerAdapter, position, viewHolder3);
    }

    /**
     * The holder and the position are passed together, so the adapter gets both from this single
     * call.
     */
    @Override
    public void onClick(View view) {
        this.adapter.onThreeColumnFollowClick(this.position, this.holder, view);
    }
}
