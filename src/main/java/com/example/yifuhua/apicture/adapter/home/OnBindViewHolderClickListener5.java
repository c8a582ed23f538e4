package com.example.yifuhua.apicture.adapter.home;

import android.view.View;

/**
 * Forwards a click to the adapter's onBindViewHolder handler 5 with the position captured at
 * creation; the position is not re-read on click.
 */
final class OnBindViewHolderClickListener5 implements View.OnClickListener {
  private final HuaShuoRecyclerAdapter adapter;
  private final int position;

  private OnBindViewHolderClickListener5(HuaShuoRecyclerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener lambdaFactory$(HuaShuoRecyclerAdapter adapter, int position) {
    return new OnBindViewHolderClickListener5(adapter, position);
  }

  @Override public void onClick(View view) {
    adapter._lambda$onBindViewHolder$5(position, view);
  }
}
