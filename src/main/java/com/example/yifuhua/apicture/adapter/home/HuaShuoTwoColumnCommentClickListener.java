/*
 * Forwards a click on a two-column row's comment view to the adapter, together with the row
 * position stored when the listener was made and the clicked view.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

final class HuaShuoTwoColumnCommentClickListener implements OnClickListener {
    private final HuaShuoRecyclerAdapter adapter;
    private final int position;

    private HuaShuoTwoColumnCommentClickListener(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int position) {
        this.adapter = huaShuoRecyclerAdapter;
        this.position = position;
    }

    private static OnClickListener newInstance(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int position) {
        return new HuaShuoTwoColumnCommentClickListener(huaShuoRecyclerAdapter, position);
    }

    /**
     * Each call makes a new listener, and the position is fixed here rather than looked up on
     * click, so a view bound to another row needs a new one.
     */
    public static OnClickListener of(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int position) {
        return new HuaShuoTwoColumnCommentClickListener(huaShuoRecyclerAdapter, position);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onTwoColumnCommentClick(this.position, view);
    }
}
