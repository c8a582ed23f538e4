/*
 * Turns a click into a call to the adapter's onThreeColumnLikeClick, passing the HottestBean,
 * position and ViewHolder3 fixed when the listener was built, plus the clicked view.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.yifuhua.apicture.adapter.home.HuaShuoRecyclerAdapter.ViewHolder3;
import com.example.yifuhua.apicture.entity.bean.HottestBean;

final class HuaShuoThreeColumnLikeClickListener implements OnClickListener {
    private final HuaShuoRecyclerAdapter adapter;
    /**
     * The bean is held by reference, not copied or looked up again by position, so a click acts on
     * the same object the row was bound with, and any change the adapter makes to it lands on that
     * object.
     */
    private final HottestBean bean;
    private final int position;
    /**
     * This gives the adapter this row's holder directly, with no lookup by position in this class.
     */
    private final ViewHolder3 holder;

    private HuaShuoThreeColumnLikeClickListener(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, HottestBean hottestBean, int position, ViewHolder3 viewHolder3) {
        this.adapter = huaShuoRecyclerAdapter;
        this.bean = hottestBean;
        this.position = position;
        this.holder = viewHolder3;
    }

    private static OnClickListener newInstance(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, HottestBean hottestBean, int position, ViewHolder3 viewHolder3) {
        return new HuaShuoThreeColumnLikeClickListener(huaShuoRecyclerAdapter, hottestBean, position, viewHolder3);
    }

    public static OnClickListener of(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, HottestBean hottestBean, int position, ViewHolder3 viewHolder3) {
        return new HuaShuoThreeColumnLikeClickListener(huaShuoRecyclerAdapter, hottestBean, position, viewHolder3);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onThreeColumnLikeClick(this.bean, this.position, this.holder, view);
    }
}
