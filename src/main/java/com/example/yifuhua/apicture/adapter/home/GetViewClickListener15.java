package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.yifuhua.apicture.adapter.home.HomeMainAdapter.ViewHolder3;

/**
 * Forwards a click on a ViewHolder3 row to the adapter, along with the position and holder
 * captured when this listener was built.
 */
final class GetViewClickListener15 implements OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;
    private final ViewHolder3 holder;

    private GetViewClickListener15(HomeMainAdapter homeMainAdapter, int i, ViewHolder3 viewHolder3) {
        this.adapter = homeMainAdapter;
        this.position = i;
        this.holder = viewHolder3;
    }

    private static OnClickListener newInstance(HomeMainAdapter homeMainAdapter, int i, ViewHolder3 viewHolder3) {
        return new GetViewClickListener15(homeMainAdapter, i, viewHolder3);
    }

    public static OnClickListener lambdaFactory$(HomeMainAdapter homeMainAdapter, int i, ViewHolder3 viewHolder3) {
        return new GetViewClickListener15(homeMainAdapter, i, viewHolder3);
    }

    @Override
    public void onClick(View view) {
        // The position is final, so a holder reused for another row needs a new listener, or
        // clicks report the old row.
        this.adapter._lambda$getView$15(this.position, this.holder, view);
    }
}
