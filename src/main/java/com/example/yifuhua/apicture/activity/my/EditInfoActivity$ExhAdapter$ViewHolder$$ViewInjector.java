/*
 * Fills and clears the view fields of the exhibition list's row holder. inject looks up eight row
 * ids in the row view passed as source and casts each one into its field, and reset nulls them
 * again. The holder's constructor calls ButterKnife.inject(this, view), so each inflated row must
 * contain all eight ids, tv_win included.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class EditInfoActivity$ExhAdapter$ViewHolder$$ViewInjector {
  /**
   * Fails through the Finder if any id is missing from the row view. This happens inside
   * ExhAdapter.getView, when a new row is inflated.
   */
  public static void inject(ButterKnife.Finder finder, final EditInfoActivity.ExhAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view1 = (View) view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view2 = (View) view;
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

  public static void reset(EditInfoActivity.ExhAdapter.ViewHolder target) {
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
