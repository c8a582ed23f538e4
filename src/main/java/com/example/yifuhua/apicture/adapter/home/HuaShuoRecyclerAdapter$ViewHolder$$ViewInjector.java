/*
 * Binds the action-row view holder's fields to views under source and clears them again. inject
 * looks up six ids through the ButterKnife finder and casts each to its field's type. reset nulls
 * the same six.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class HuaShuoRecyclerAdapter$ViewHolder$$ViewInjector {
  /**
   * A view whose widget type does not match its field, such as a non-ImageView at iv_share, fails
   * at the cast, not at the lookup.
   */
  public static void inject(ButterKnife.Finder finder, final HuaShuoRecyclerAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'ivCollection'");
    target.ivCollection = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_report, "field 'ivReport'");
    target.ivReport = (ImageView) view;
    // Uses the same view and tv_cancel ids as the report holder binding.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = (TextView) view;
  }

  public static void reset(HuaShuoRecyclerAdapter.ViewHolder target) {
    target.ivShare = null;
    target.tvShare = null;
    target.ivCollection = null;
    target.ivReport = null;
    target.view = null;
    target.tvCancel = null;
  }
}
