package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.yifuhua.apicture.adapter.home.HuaShuoRecyclerAdapter.ViewHolder1;
import com.example.yifuhua.apicture.entity.bean.HottestBean;

/**
 * Listener bound at construction to one adapter, HottestBean, int and ViewHolder1; every click
 * reuses them.
 */
final class HuaShuoRecyclerAdapter$$Lambda$2 implements OnClickListener {
    private final HuaShuoRecyclerAdapter arg$1;
    private final HottestBean arg$2;
    private final int arg$3;
    private final ViewHolder1 arg$4;

    private HuaShuoRecyclerAdapter$$Lambda$2(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, HottestBean hottestBean, int i, ViewHolder1 viewHolder1) {
        this.arg$1 = huaShuoRecyclerAdapter;
        this.arg$2 = hottestBean;
        this.arg$3 = i;
        this.arg$4 = viewHolder1;
    }

    private static OnClickListener newInstance(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, HottestBean hottestBean, int i, ViewHolder1 viewHolder1) {
        return new HuaShuoRecyclerAdapter$$Lambda$2(huaShuoRecyclerAdapter, hottestBean, i, viewHolder1);
    }

    /**
     * Only the int is copied; the HottestBean and ViewHolder1 stay shared references, so changes
     * made to them after this call are seen on click.
     */
    public static OnClickListener lambdaFactory$(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, HottestBean hottestBean, int i, ViewHolder1 viewHolder1) {
        return new HuaShuoRecyclerAdapter$$Lambda$2(huaShuoRecyclerAdapter, hottestBean, i, viewHolder1);
    }

    @Override
    public void onClick(View view) {
        this.arg$1._lambda$onBindViewHolder$1(this.arg$2, this.arg$3, this.arg$4, view);
    }
}
