/*
 * Wires the settings screen's views into fields of SettingActivity and releases them again. inject
 * finds each view by resource id through the finder, which requires the view to be present, and
 * casts it to the type of its field. reset nulls the same thirteen fields.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

/**
 * View注入类
 */
public class SettingActivity$$ViewInjector {

	/**
	 * versionView, clearView and aboutView are kept as plain View, so any widget at those ids
	 * passes the cast. The other casts fail if the layout puts a different widget type at that id.
	 */
	public static void inject(ButterKnife.Finder finder, final SettingActivity target,
			Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
		target.ivBack = (ImageView) view;
		view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
		target.reTitle = (RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.iv_version,"field 'ivVersion'");
		target.ivVersion = (ImageView) view;
		view = finder.findRequiredView(source, R.id.re_security,"field 'reSecurity'");
		target.reSecurity = (RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.version_view,"field 'versionView'");
		target.versionView = (View) view;
		view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear'");
		target.ivClear = (ImageView) view;
		view = finder.findRequiredView(source, R.id.tv_cache, "field 'tvCache'");
		target.tvCache = (TextView) view;
		view = finder.findRequiredView(source, R.id.re_clear, "field 'reClear'");
		target.reClear = (RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.clear_view, "field 'clearView'");
		target.clearView = (View) view;
		view = finder.findRequiredView(source, R.id.iv_about, "field 'ivAbout'");
		target.ivAbout = (ImageView) view;
		view = finder.findRequiredView(source, R.id.re_about, "field 'reAbout'");
		target.reAbout = (RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.about_view,"field 'aboutView'");
		target.aboutView = (View) view;
		view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit'");
		target.tvExit = (TextView) view;
	}

	/**
	 * Sets each field that inject filled back to null, releasing the activity's references to the
	 * views.
	 */
	public static void reset(SettingActivity target) {
		target.ivBack = null;
		target.reTitle = null;
		target.ivVersion = null;
		target.reSecurity = null;
		target.versionView = null;
		target.ivClear = null;
		target.tvCache = null;
		target.reClear = null;
		target.clearView = null;
		target.ivAbout = null;
		target.reAbout = null;
		target.aboutView = null;
		target.tvExit = null;
	}
}
