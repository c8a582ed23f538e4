package com.example.yifuhua.apicture.adapter.home;

import android.view.View;

/**
 * Forwards a click to the adapter's createReport handler 28 with the position captured at
 * creation; the position is not re-read on click.
 */
final class CreateReportClickListener28 implements View.OnClickListener {
  private final HuaShuoRecyclerAdapter adapter;
  private final int position;

  private CreateReportClickListener28(HuaShuoRecyclerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener lambdaFactory$(HuaShuoRecyclerAdapter adapter, int position) {
    return new CreateReportClickListener28(adapter, position);
  }

  @Override public void onClick(View view) {
    adapter._lambda$createReport$28(position, view);
  }
}
