/*
 * Binds the row views of an award record item to the fields of UserIntrodWinAdapter.ViewHolder,
 * and clears them again.
 */
package com.example.yifuhua.apicture.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class UserIntrodWinAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id is looked up in source as a required view and cast to its field type, so a row layout
   * lacking any of the eight ids fails here; view1 and view2 stay plain Views with no cast.
   */
  public static void inject(ButterKnife.Finder finder, final UserIntrodWinAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
    target.tvYear = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'");
    target.tvWork = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_win, "field 'tvWin'");
    target.tvWin = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_info, "field 'reInfo'");
    target.reInfo = (RelativeLayout) view;
  }

  /**
   * Drops every injected reference so the holder stops pointing at the row views.
   */
  public static void reset(UserIntrodWinAdapter.ViewHolder target) {
    target.view1 = null;
    target.img = null;
    target.view2 = null;
    target.tvYear = null;
    target.tvWork = null;
    target.tvArea = null;
    target.tvWin = null;
    target.reInfo = null;
  }
}
