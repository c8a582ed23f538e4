/*
 * Binds the seven view fields of LoverDetailsActivity to views found by id in a source object, and
 * can clear them again. The fields hold views only after ButterKnife.inject(this) runs in the
 * activity's initView. reset nulls the same seven fields.
 */
package com.example.yifuhua.apicture.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

/**
 * Helper class to inject views and resources for class <code>com.example.yifuhua.apicture.activity.home.LoverDetailsActivity</code>
 *
 */
@SuppressWarnings("unused")
public class LoverDetailsActivity$$ViewInjector {
    /**
     * Each id is looked up with findRequiredView, which is given the field name as a description.
     * The result is then cast to the field's declared widget type, so an id bound to a different
     * widget type fails at the cast.
     */
    public static void inject(final ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.home.LoverDetailsActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
        target.reTitle = (android.widget.RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = (android.widget.ListView) view;
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.re_all, "field 'reAll'");
        target.reAll = (android.widget.RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.progressBar = (android.widget.ProgressBar) view;
    }

    /**
     * Nulls every field that inject set, in the same order, so the activity must not touch them
     * again until the next inject.
     */
    public static void reset(com.example.yifuhua.apicture.activity.home.LoverDetailsActivity target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.reTitle = null;
        target.listView = null;
        target.img = null;
        target.reAll = null;
        target.progressBar = null;
    }
}
