/*
 * Binds NickNameActivity's five views by id and clears them again: back icon, complete text, title
 * bar, nickname field and cancel icon. inject resolves each id under source through the finder and
 * casts it to the field's type; reset nulls all five. NickNameActivity.initView calls
 * ButterKnife.inject(this) to fill them.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class NickNameActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.my.NickNameActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.et_nick_name, "field 'etNickName'");
    target.etNickName = (EditText) view;
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel'");
    target.ivCancel = (ImageView) view;
  }

  public static void reset(com.example.yifuhua.apicture.activity.my.NickNameActivity target) {
    target.ivBack = null;
    target.tvComplete = null;
    target.reTitle = null;
    target.etNickName = null;
    target.ivCancel = null;
  }
}
