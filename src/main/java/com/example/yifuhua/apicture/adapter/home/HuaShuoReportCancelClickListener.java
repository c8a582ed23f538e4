/*
 * Turns a click into a call to the adapter's onReportCancelClick with only the clicked view; it
 * stores no position, so the call carries no row index.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;

final class HuaShuoReportCancelClickListener implements View.OnClickListener {
  private final HuaShuoRecyclerAdapter adapter;

  private HuaShuoReportCancelClickListener(HuaShuoRecyclerAdapter adapter) {
    this.adapter = adapter;
  }

  public static View.OnClickListener of(HuaShuoRecyclerAdapter adapter) {
    return new HuaShuoReportCancelClickListener(adapter);
  }

  @Override public void onClick(View view) {
    adapter.onReportCancelClick(view);
  }
}
