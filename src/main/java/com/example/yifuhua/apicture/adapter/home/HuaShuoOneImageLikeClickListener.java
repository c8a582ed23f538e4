/*
 * Turns a click into a call to the adapter's onOneImageLikeClick, passing the HottestBean,
 * position and ViewHolder1 fixed when the listener was built, plus the clicked view.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.yifuhua.apicture.adapter.home.HuaShuoRecyclerAdapter.ViewHolder1;
import com.example.yifuhua.apicture.entity.bean.HottestBean;

final class HuaShuoOneImageLikeClickListener implements OnClickListener {
    private final HuaShuoRecyclerAdapter adapter;
    /**
     * The bean is held by reference and is not fetched again by position at click time, so a click
     * acts on the object the row was bound with, even if the list has changed since.
     */
    private final HottestBean bean;
    private final int position;
    /**
     * This gives the adapter this row's holder directly; no lookup by position happens in this
     * class.
     */
    private final ViewHolder1 holder;

    private HuaShuoOneImageLikeClickListener(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, HottestBean hottestBean, int position, ViewHolder1 viewHolder1) {
        this.adapter = huaShuoRecyclerAdapter;
        this.bean = hottestBean;
        this.position = position;
        this.holder = viewHolder1;
    }

    private static OnClickListener newInstance(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, HottestBean hottestBean, int position, ViewHolder1 viewHolder1) {
        return new HuaShuoOneImageLikeClickListener(huaShuoRecyclerAdapter, hottestBean, position, viewHolder1);
    }

    public static OnClickListener of(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, HottestBean hottestBean, int position, ViewHolder1 viewHolder1) {
        return new HuaShuoOneImageLikeClickListener(huaShuoRecyclerAdapter, hottestBean, position, viewHolder1);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onOneImageLikeClick(this.bean, this.position, this.holder, view);
    }
}
