/*
 * Binds six fields of HomeMainAdapter.ViewHolderOne to views looked up by id through the
 * ButterKnife Finder, and reset nulls the same six fields. Each lookup is required, so a missing
 * id makes inject fail.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class HomeMainAdapter$ViewHolderOne$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeMainAdapter.ViewHolderOne target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'ivCollection'");
    target.ivCollection = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_report, "field 'ivReport'");
    target.ivReport = (ImageView) view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The view field is typed View, so no cast is needed and any widget class with id view is
    // accepted.
    target.view = view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = (TextView) view;
  }

  /**
   * Clears the same six fields in the same order that inject assigns them.
   */
  public static void reset(HomeMainAdapter.ViewHolderOne target) {
    target.ivShare = null;
    target.tvShare = null;
    target.ivCollection = null;
    target.ivReport = null;
    target.view = null;
    target.tvCancel = null;
  }
}
