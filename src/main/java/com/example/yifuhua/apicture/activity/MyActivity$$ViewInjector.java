/*
 * Binds MyActivity's view fields to views from a layout source through a ButterKnife finder, and
 * clears them again. inject looks up each id with findRequiredView, casts the view to the field's
 * declared type and assigns it; reset sets the same twelve fields back to null. The description
 * string passed with each id names the field that the lookup fills.
 */
package com.example.yifuhua.apicture.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class MyActivity$$ViewInjector
{
    /**
     * Each cast assumes the view under that id has the field's type, so changing a widget type in
     * the layout without changing the field makes this throw ClassCastException. A required lookup
     * fails with an exception that includes the field description when the id is absent from
     * source.
     */
    public static void inject(ButterKnife.Finder finder, final MyActivity target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_fengmian, "field 'ivFeng'");
        target.ivFeng = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = (TabLayout) view;
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = (ViewPager) view;
        view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
        target.tvFollow = (TextView) view;
        view = finder.findRequiredView(source, R.id.lin_follor, "field 'linFollor'");
        target.linFollor = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_xin, "field 'tvXin'");
        target.tvXin = (TextView) view;
        view = finder.findRequiredView(source, R.id.lin_xin, "field 'linXin'");
        target.linXin = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.lin_more, "field 'linMore'");
        target.linMore = (LinearLayout) view;
    }

    /**
     * Drops every view reference that inject set, so the activity no longer holds its views; the
     * fields are null afterwards until inject runs again.
     */
    public static void reset(MyActivity target)
    {
        target.tvName = null;
        target.ivMore = null;
        target.ivFeng = null;
        target.ivBack = null;
        target.title = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvFollow = null;
        target.linFollor = null;
        target.tvXin = null;
        target.linXin = null;
        target.linMore = null;
    }
}
