/*
 * Wires the school-editing screen's views into fields of SchoolActivity and releases them again.
 * inject finds each view by resource id through the finder, which requires the view to be present,
 * and casts it to the type of the matching field. reset sets the same fourteen fields back to
 * null. Until ButterKnife.inject reaches inject, every field is null.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

/**
 * View注入类
 */
public class SchoolActivity$$ViewInjector {

	public static void inject(ButterKnife.Finder finder, final SchoolActivity target,
			Object source) {
		// One scratch variable serves every lookup, and each result is cast and stored before the
		// next lookup overwrites it.
		View view;
		// The quoted description only names the field in the error that findRequiredView raises
		// when the id is missing, so a layout without this id fails here rather than later as a
		// null field.
		view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
		target.ivBack = (ImageView) view;
		view = finder.findRequiredView(source, R.id.tv_complete ,"field 'tvComplete'");
		target.tvComplete = (TextView) view;
		view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
		target.reTitle = (RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.rl_school_1,"field 'rlSchool_1'");
		target.rlSchool_1 = (RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.et_school_1,"field 'etSchool_1'");
		target.etSchool_1 = (EditText) view;
		view = finder.findRequiredView(source, R.id.iv_cancel_1,"field 'ivCancel_1'");
		target.ivCancel_1 = (ImageView) view;
		view = finder.findRequiredView(source, R.id.rl_school_2,"field 'rlSchool_2'");
		target.rlSchool_2 = (RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.et_school_2,"field 'etSchool_2'");
		target.etSchool_2 = (EditText) view;
		view = finder.findRequiredView(source, R.id.iv_cancel_2,"field 'ivCancel_2'");
		target.ivCancel_2 = (ImageView) view;
		view = finder.findRequiredView(source, R.id.rl_school_3,"field 'rlSchool_3'");
		target.rlSchool_3 = (RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.et_school_3,"field 'etSchool_3'");
		target.etSchool_3 = (EditText) view;
		view = finder.findRequiredView(source, R.id.iv_cancel_3,"field 'ivCancel_3'");
		target.ivCancel_3 = (ImageView) view;
		view = finder.findRequiredView(source, R.id.tv_add_school,"field 'tvAddSchool'");
		target.tvAddSchool = (TextView) view;
		view = finder.findRequiredView(source, R.id.re_add_school,"field 'reAddSchool'");
		target.reAddSchool = (RelativeLayout) view;
	}

	/**
	 * Drops every reference that inject set, in the same order, so the activity no longer holds
	 * the views, and any field read afterwards is null.
	 */
	public static void reset(SchoolActivity target) {
		target.ivBack = null;
		target.tvComplete = null;
		target.reTitle = null;
		target.rlSchool_1 = null;
		target.etSchool_1 = null;
		target.ivCancel_1 = null;
		target.rlSchool_2 = null;
		target.etSchool_2 = null;
		target.ivCancel_2 = null;
		target.rlSchool_3 = null;
		target.etSchool_3 = null;
		target.ivCancel_3 = null;
		target.tvAddSchool = null;
		target.reAddSchool = null;
	}
}
