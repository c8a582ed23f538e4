package com.example.yifuhua.apicture.adapter.home;

import android.view.View;

/**
 * Forwards a click to the adapter's onOneImageAvatarClick with the position captured at
 * creation; the position is not re-read on click.
 */
final class HuaShuoOneImageAvatarClickListener implements View.OnClickListener {
  private final HuaShuoRecyclerAdapter adapter;
  private final int position;

  private HuaShuoOneImageAvatarClickListener(HuaShuoRecyclerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener of(HuaShuoRecyclerAdapter adapter, int position) {
    return new HuaShuoOneImageAvatarClickListener(adapter, position);
  }

  @Override public void onClick(View view) {
    adapter.onOneImageAvatarClick(position, view);
  }
}
