/*
 * Click listener that passes each click on to the adapter's onTwoColumnFollowClick. It sends the
 * position and ViewHolder2 captured when of built it, plus the clicked view. Only of can create
 * one, since the constructor is private.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;

final class HuaShuoTwoColumnFollowClickListener implements View.OnClickListener {
  private final HuaShuoRecyclerAdapter adapter;
  private final int position;
  private final HuaShuoRecyclerAdapter.ViewHolder2 holder;

  private HuaShuoTwoColumnFollowClickListener(HuaShuoRecyclerAdapter adapter, int position,
      HuaShuoRecyclerAdapter.ViewHolder2 holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  public static View.OnClickListener of(HuaShuoRecyclerAdapter adapter, int position,
      HuaShuoRecyclerAdapter.ViewHolder2 holder) {
    return new HuaShuoTwoColumnFollowClickListener(adapter, position, holder);
  }

  /**
   * The position is fixed when the listener is made and is not read again from the holder at click
   * time.
   */
  @Override public void onClick(View view) {
    adapter.onTwoColumnFollowClick(position, holder, view);
  }
}
