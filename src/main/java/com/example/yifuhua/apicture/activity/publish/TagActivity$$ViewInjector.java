/*
 * Binds TagActivity's title text, Next button, title bar and tag grid by resource id; reset nulls
 * the same four fields.
 */
package com.example.yifuhua.apicture.activity.publish;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class TagActivity$$ViewInjector {
  /**
   * A missing id makes findRequiredView fail with the field description, and a different widget
   * type makes the cast fail.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.publish.TagActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.grid, "field 'grid'");
    target.grid = (android.widget.GridView) view;
  }

  public static void reset(com.example.yifuhua.apicture.activity.publish.TagActivity target) {
    target.tvTitle = null;
    target.tvNext = null;
    target.title = null;
    target.grid = null;
  }
}
