/*
 * Binds eleven views from TopActivity's layout to the activity's package-visible fields, and
 * clears them again. inject looks up each id through the finder and casts the result to the
 * field's declared type. The quoted text such as "field 'ivBack'" names the field in the error the
 * finder raises when a required view is absent. reset sets the same fields to null so the activity
 * no longer holds those views. inject has to run before any of the fields are read.
 */
package com.example.yifuhua.apicture.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class TopActivity$$ViewInjector {
    /**
     * source is the object the finder searches for each id. When reached through
     * ButterKnife.inject(this), that object is the activity itself. A view whose runtime type
     * differs from its field's type fails at the cast with a ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.home.TopActivity target, Object source) {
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
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = (TabLayout) view;
        view = finder.findRequiredView(source, R.id.iv_publish, "field 'ivPublish'");
        target.ivPublish = (ImageView) view;
        view = finder.findRequiredView(source, R.id.view_publish, "field 'viewPublish'");
        // viewPublish is declared as a plain View, so no cast is needed here.
        target.viewPublish = view;
        view = finder.findRequiredView(source, R.id.re_publish, "field 'rePublish'");
        target.rePublish = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = (ViewPager) view;
        view = finder.findRequiredView(source, R.id.lin, "field 'lin'");
        target.lin = (LinearLayout) view;
    }

    /**
     * This only drops the activity's references to the views. The views themselves stay in the
     * layout and are not detached.
     */
    public static void reset(com.example.yifuhua.apicture.activity.home.TopActivity target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.linTitle = null;
        target.tvMore = null;
        target.reTitle = null;
        target.tabLayout = null;
        target.ivPublish = null;
        target.viewPublish = null;
        target.rePublish = null;
        target.viewPager = null;
        target.lin = null;
    }
}
