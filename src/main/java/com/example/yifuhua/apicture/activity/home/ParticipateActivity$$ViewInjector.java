/*
 * Binds the seven view fields of ParticipateActivity to views looked up by resource id in the
 * given source, and clears them again on reset.
 */
package com.example.yifuhua.apicture.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class ParticipateActivity$$ViewInjector {
  /**
   * Each findRequiredView call looks up one id and passes a field description that ButterKnife
   * uses when it reports a missing view. The result is cast to the field's declared widget type,
   * so a layout view of another type fails with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.home.ParticipateActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (ListView) view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.re_all, "field 'reAll'");
    target.reAll = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = (ProgressBar) view;
  }

  /**
   * Drops every bound reference so the activity no longer holds its views.
   */
  public static void reset(com.example.yifuhua.apicture.activity.home.ParticipateActivity target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.reTitle = null;
    target.listView = null;
    target.img = null;
    target.reAll = null;
    target.progressBar = null;
  }
}
