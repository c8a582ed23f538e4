/*
 * Binds the seven views of the version screen to VersionActivity's fields through the ButterKnife
 * finder, and reset sets those same seven fields back to null. Each lookup is required, so a
 * missing id, or a view whose class differs from its cast, stops inject with an error. The field
 * lists in both methods must match the activity's @InjectView fields.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class VersionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VersionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_eva, "field 'tvEva'");
    target.tvEva = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = (android.widget.TextView) view;
  }

  public static void reset(VersionActivity target) {
    target.ivBack = null;
    target.reTitle = null;
    target.ivLogo = null;
    target.tvInfo = null;
    target.tvVersion = null;
    target.tvEva = null;
    target.tv = null;
  }
}
