/*
 * Binds each of the eighteen view fields of TagPersonActivity to its view in the layout by
 * resource ID, casting each to the field's declared type. The reset method clears the same fields
 * back to null. The two methods must name the same fields, so any field added to the activity
 * needs a matching line in both.
 */
package com.example.yifuhua.apicture.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class TagPersonActivity$$ViewInjector {
  /**
   * Each lookup goes through the ButterKnife finder against source, which is the activity itself
   * when it injects itself, and the result is cast straight to the field's type.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.home.TagPersonActivity target, Object source) {
    View view;
    // findRequiredView fails when no view with this ID exists in source, and the quoted field name
    // is used in that failure's message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.iv_down, "field 'ivDown'");
    target.ivDown = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_publish, "field 'ivPublish'");
    target.ivPublish = (android.widget.ImageView) view;
    // The cast must match the tag used in the layout. A re_title element of any type other than
    // RelativeLayout fails here with a ClassCastException.
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.lin_count, "field 'linCount'");
    target.linCount = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = (android.widget.GridView) view;
    view = finder.findRequiredView(source, R.id.re_img, "field 'reImg'");
    target.reImg = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (android.support.design.widget.TabLayout) view;
    view = finder.findRequiredView(source, R.id.iv_change, "field 'ivChange'");
    target.ivChange = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (android.support.v4.view.ViewPager) view;
    view = finder.findRequiredView(source, R.id.lin_title, "field 'linTitle'");
    target.linTitle = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tvTag = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin'");
    target.tvJoin = (android.widget.TextView) view;
    // grid is cast to the app's own MyGridView widget, not the platform GridView, so the layout
    // must declare that custom class for R.id.grid.
    view = finder.findRequiredView(source, R.id.grid, "field 'grid'");
    target.grid = (com.example.yifuhua.apicture.widget.MyGridView) view;
    view = finder.findRequiredView(source, R.id.re_search, "field 'reSearch'");
    target.reSearch = (android.widget.RelativeLayout) view;
  }

  /**
   * Nulls every field that inject set, so the activity no longer holds its views after the binding
   * is released.
   */
  public static void reset(com.example.yifuhua.apicture.activity.home.TagPersonActivity target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivDown = null;
    target.ivPublish = null;
    target.reTitle = null;
    target.tvCount = null;
    target.linCount = null;
    target.ivMore = null;
    target.gridView = null;
    target.reImg = null;
    target.tabLayout = null;
    target.ivChange = null;
    target.viewPager = null;
    target.linTitle = null;
    target.tvTag = null;
    target.tvJoin = null;
    target.grid = null;
    target.reSearch = null;
  }
}
