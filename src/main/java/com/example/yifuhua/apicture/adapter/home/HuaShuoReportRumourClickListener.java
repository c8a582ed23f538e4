package com.example.yifuhua.apicture.adapter.home;

import android.view.View;

/**
 * Forwards a click to the adapter's onReportRumourClick with the position captured at
 * creation; the position is not re-read on click.
 */
final class HuaShuoReportRumourClickListener implements View.OnClickListener {
  private final HuaShuoRecyclerAdapter adapter;
  private final int position;

  private HuaShuoReportRumourClickListener(HuaShuoRecyclerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener of(HuaShuoRecyclerAdapter adapter, int position) {
    return new HuaShuoReportRumourClickListener(adapter, position);
  }

  @Override public void onClick(View view) {
    adapter.onReportRumourClick(position, view);
  }
}
