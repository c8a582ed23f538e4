/*
 * Looks up each of SizeActivity's nine views by resource id in the given source and assigns it to
 * the matching field. reset nulls those fields again, and inject must run before the activity
 * reads any of them.
 */
package com.example.yifuhua.apicture.activity.publish;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class SizeActivity$$ViewInjector {
  /**
   * Stops at the first id missing from source, using the field description in the failure, and the
   * casts fail if a view has a different widget type.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.publish.SizeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.et_width, "field 'etWidth'");
    target.etWidth = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.tv_x, "field 'tvX'");
    target.tvX = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.et_height, "field 'etHeight'");
    target.etHeight = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.tv_cm, "field 'tvCm'");
    target.tvCm = (android.widget.TextView) view;
  }

  /**
   * Drops every view reference set by inject; the fields read as null afterwards.
   */
  public static void reset(com.example.yifuhua.apicture.activity.publish.SizeActivity target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvNext = null;
    target.title = null;
    target.tvSize = null;
    target.etWidth = null;
    target.tvX = null;
    target.etHeight = null;
    target.tvCm = null;
  }
}
