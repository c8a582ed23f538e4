/*
 * Binds the eight HomeFragment view fields to their layout ids and clears them again. inject looks
 * up each id in source through the finder and casts the view to the field's type, so a missing id
 * or a view of another type in the layout stops injection at that field. reset sets every field
 * back to null so the fragment holds no views once its view is destroyed.
 */
package com.example.yifuhua.apicture.fragment.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class HomeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeFragment target, Object source) {
    View view;
    // The description string names the field in the error raised when this id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle'");
    target.ivTitle = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.iv_publish, "field 'ivPublish'");
    target.ivPublish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.view_publish, "field 'viewPublish'");
    target.viewPublish = view;
    view = finder.findRequiredView(source, R.id.re_publish, "field 'rePublish'");
    target.rePublish = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.lin, "field 'lin'");
    target.lin = (LinearLayout) view;
  }

  public static void reset(HomeFragment target) {
    target.ivTitle = null;
    target.ivSearch = null;
    target.tabLayout = null;
    target.ivPublish = null;
    target.viewPublish = null;
    target.rePublish = null;
    target.viewPager = null;
    target.lin = null;
  }
}
