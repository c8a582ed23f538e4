/*
 * Binds the seven search-screen views of SearchActivity to its fields by resource id, and clears
 * them again. inject looks up each view through the ButterKnife Finder and casts it to the field's
 * type. The string passed with each id names the field, so a missing view can be reported. reset
 * sets the same seven fields back to null, so the two methods must list the same fields.
 */
package com.example.yifuhua.apicture.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class SearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.home.SearchActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    // If a view of another type sits under this id, this cast throws a ClassCastException.
    target.ivSearch = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel'");
    target.ivCancel = (ImageView) view;
    view = finder.findRequiredView(source, R.id.re_search, "field 'reSearch'");
    target.reSearch = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
  }

  /**
   * Dropping every view reference lets the views be released while the activity object is still
   * held; a field left out here would keep its view reachable.
   */
  public static void reset(com.example.yifuhua.apicture.activity.home.SearchActivity target) {
    target.ivSearch = null;
    target.etSearch = null;
    target.ivCancel = null;
    target.reSearch = null;
    target.tvCancel = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
