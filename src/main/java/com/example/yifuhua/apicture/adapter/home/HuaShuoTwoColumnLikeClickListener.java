/*
 * Click listener that passes each click on to the adapter's onTwoColumnLikeClick. It sends the
 * HottestBean, position and ViewHolder2 captured by of, plus the clicked view. The constructor is
 * private, so of is the only way to create one.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;

import com.example.yifuhua.apicture.entity.bean.HottestBean;

final class HuaShuoTwoColumnLikeClickListener implements View.OnClickListener {
  private final HuaShuoRecyclerAdapter adapter;
  private final HottestBean bean;
  private final int position;
  private final HuaShuoRecyclerAdapter.ViewHolder2 holder;

  private HuaShuoTwoColumnLikeClickListener(HuaShuoRecyclerAdapter adapter, HottestBean bean,
      int position, HuaShuoRecyclerAdapter.ViewHolder2 holder) {
    this.adapter = adapter;
    this.bean = bean;
    this.position = position;
    this.holder = holder;
  }

  public static View.OnClickListener of(HuaShuoRecyclerAdapter adapter, HottestBean bean, int position,
      HuaShuoRecyclerAdapter.ViewHolder2 holder) {
    return new HuaShuoTwoColumnLikeClickListener(adapter, bean, position, holder);
  }

  /**
   * All four arguments are stored at creation, so each click reports the bean and position given
   * to of, even if the holder is later rebound.
   */
  @Override public void onClick(View view) {
    adapter.onTwoColumnLikeClick(bean, position, holder, view);
  }
}
