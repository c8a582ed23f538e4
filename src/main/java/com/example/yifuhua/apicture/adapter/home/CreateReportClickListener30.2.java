package com.example.yifuhua.apicture.adapter.home;

import android.view.View;

/**
 * Captures only the adapter, so the handler receives the clicked view and no item position.
 */
final class CreateReportClickListener30 implements View.OnClickListener {
  private final HuaShuoRecyclerAdapter adapter;

  private CreateReportClickListener30(HuaShuoRecyclerAdapter adapter) {
    this.adapter = adapter;
  }

  public static View.OnClickListener lambdaFactory$(HuaShuoRecyclerAdapter adapter) {
    return new CreateReportClickListener30(adapter);
  }

  @Override public void onClick(View view) {
    adapter._lambda$createReport$30(view);
  }
}
