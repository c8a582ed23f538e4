package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.yifuhua.apicture.adapter.home.HuaShuoRecyclerAdapter.ViewHolder1;

/**
 * Listener bound at construction to one adapter, int and ViewHolder1; every click reuses those
 * same values.
 */
final class HuaShuoRecyclerAdapter$$Lambda$1 implements OnClickListener {
    private final HuaShuoRecyclerAdapter arg$1;
    private final int arg$2;
    private final ViewHolder1 arg$3;

    private HuaShuoRecyclerAdapter$$Lambda$1(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int i, ViewHolder1 viewHolder1) {
        this.arg$1 = huaShuoRecyclerAdapter;
        this.arg$2 = i;
        this.arg$3 = viewHolder1;
    }

    private static OnClickListener newInstance(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int i, ViewHolder1 viewHolder1) {
        return new HuaShuoRecyclerAdapter$$Lambda$1(huaShuoRecyclerAdapter, i, viewHolder1);
    }

    /**
     * The int is copied here; the ViewHolder1 stays a shared reference, so its state at click time
     * is what the handler sees.
     */
    public static OnClickListener lambdaFactory$(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int i, ViewHolder1 viewHolder1) {
        return new HuaShuoRecyclerAdapter$$Lambda$1(huaShuoRecyclerAdapter, i, viewHolder1);
    }

    @Override
    public void onClick(View view) {
        this.arg$1._lambda$onBindViewHolder$0(this.arg$2, this.arg$3, view);
    }
}
