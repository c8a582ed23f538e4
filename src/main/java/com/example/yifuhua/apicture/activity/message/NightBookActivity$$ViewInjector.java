/*
 * Binds the night book screen's fourteen views onto the activity's package-visible fields, and
 * clears them again. ButterKnife.inject(this) in the activity finds this class by its name and
 * calls inject. inject looks up each id in the given source and casts it to the field's widget
 * type. reset nulls the same fields so the activity stops holding the views.
 */
package com.example.yifuhua.apicture.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class NightBookActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with an error naming the quoted field if the id is absent
   * from source, so the layout must contain every id. The layout therefore has to be set before
   * this runs.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.message.NightBookActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_hu_fans_more, "field 'ivHuFansMore'");
    target.ivHuFansMore = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_hu_fans, "field 'tvHuFans'");
    target.tvHuFans = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_hu_fans, "field 'reHuFans'");
    target.reHuFans = (RelativeLayout) view;
    // viewBook and viewFollow are declared as plain View, so the result is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_book, "field 'viewBook'");
    target.viewBook = view;
    view = finder.findRequiredView(source, R.id.iv_follow_more, "field 'ivFollowMore'");
    target.ivFollowMore = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    target.tvFollow = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_follow, "field 'reFollow'");
    target.reFollow = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.view_follow, "field 'viewFollow'");
    target.viewFollow = view;
    view = finder.findRequiredView(source, R.id.iv_fans_more, "field 'ivFansMore'");
    target.ivFansMore = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
    target.tvFans = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_fans, "field 'reFans'");
    target.reFans = (RelativeLayout) view;
  }

  /**
   * Sets exactly the fields that inject assigns to null, in the same order; other state on the
   * activity is left alone.
   */
  public static void reset(com.example.yifuhua.apicture.activity.message.NightBookActivity target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.title = null;
    target.ivHuFansMore = null;
    target.tvHuFans = null;
    target.reHuFans = null;
    target.viewBook = null;
    target.ivFollowMore = null;
    target.tvFollow = null;
    target.reFollow = null;
    target.viewFollow = null;
    target.ivFansMore = null;
    target.tvFans = null;
    target.reFans = null;
  }
}
