/*
 * Binds the views of HuaShuoActivity's layout into the activity's fields and clears them again.
 * inject looks up eighteen view ids in source through the supplied Finder and casts each result to
 * the declared type of the matching field. reset nulls those same eighteen fields. The ids here
 * must match the @InjectView annotations on the activity, and each id must exist in the inflated
 * layout.
 */
package com.example.yifuhua.apicture.activity.home;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class HuaShuoActivity$$ViewInjector {
  /**
   * findRequiredView receives a per-field description, so a missing id is reported by field name.
   * The cast after each lookup throws ClassCastException if the layout uses a different widget
   * class for that id, for example a plain ViewGroup where an AppBarLayout is expected.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.home.HuaShuoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.lin_title, "field 'linTitle'");
    target.linTitle = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin'");
    target.tvJoin = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.lin_count, "field 'linCount'");
    target.linCount = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (ImageView) view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = (GridView) view;
    view = finder.findRequiredView(source, R.id.re_img, "field 'reImg'");
    target.reImg = (RelativeLayout) view;
    // tabLayout and appBar are design-support widgets, so the layout must declare those exact
    // classes under these ids for the casts to succeed.
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.iv_change, "field 'ivChange'");
    target.ivChange = (ImageView) view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.iv_publish, "field 'ivPublish'");
    target.ivPublish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = (ImageView) view;
  }

  /**
   * Nulls every field that inject set, so the activity no longer references the view tree. Calling
   * it before inject only writes nulls.
   */
  public static void reset(com.example.yifuhua.apicture.activity.home.HuaShuoActivity target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.linTitle = null;
    target.tvMore = null;
    target.reTitle = null;
    target.ivBg = null;
    target.tvJoin = null;
    target.tvCount = null;
    target.linCount = null;
    target.ivMore = null;
    target.gridView = null;
    target.reImg = null;
    target.tabLayout = null;
    target.ivChange = null;
    target.appBar = null;
    target.viewPager = null;
    target.ivPublish = null;
    target.ivShare = null;
  }
}
