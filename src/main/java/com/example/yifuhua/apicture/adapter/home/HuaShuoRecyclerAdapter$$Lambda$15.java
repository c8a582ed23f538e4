package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.yifuhua.apicture.adapter.home.HuaShuoRecyclerAdapter.ViewHolder3;

/**
 * Listener bound at construction to one adapter, int and ViewHolder3; every click reuses those
 * same values.
 */
final class HuaShuoRecyclerAdapter$$Lambda$15 implements OnClickListener {
    private final HuaShuoRecyclerAdapter arg$1;
    private final int arg$2;
    private final ViewHolder3 arg$3;

    private HuaShuoRecyclerAdapter$$Lambda$15(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int i, ViewHolder3 viewHolder3) {
        this.arg$1 = huaShuoRecyclerAdapter;
        this.arg$2 = i;
        this.arg$3 = viewHolder3;
    }

    private static OnClickListener newInstance(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int i, ViewHolder3 viewHolder3) {
        return new HuaShuoRecyclerAdapter$$Lambda$15(huaShuoRecyclerAdapter, i, viewHolder3);
    }

    /**
     * The int is copied here; the ViewHolder3 stays a shared reference, so its state at click time
     * is what the handler sees.
     */
    public static OnClickListener lambdaFactory$(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int i, ViewHolder3 viewHolder3) {
        return new HuaShuoRecyclerAdapter$$Lambda$15(huaShuoRecyclerAdapter, i, viewHolder3);
    }

    @Override
    public void onClick(View view) {
        this.arg$1._lambda$onBindViewHolder$14(this.arg$2, this.arg$3, view);
    }
}
