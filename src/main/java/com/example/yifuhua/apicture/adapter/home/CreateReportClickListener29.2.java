package com.example.yifuhua.apicture.adapter.home;

import android.view.View;

/**
 * Forwards a click to the adapter's createReport handler 29 with the position captured at
 * creation; the position is not re-read on click.
 */
final class CreateReportClickListener29 implements View.OnClickListener {
  private final HuaShuoRecyclerAdapter adapter;
  private final int position;

  private CreateReportClickListener29(HuaShuoRecyclerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener lambdaFactory$(HuaShuoRecyclerAdapter adapter, int position) {
    return new CreateReportClickListener29(adapter, position);
  }

  @Override public void onClick(View view) {
    adapter._lambda$createReport$29(position, view);
  }
}
