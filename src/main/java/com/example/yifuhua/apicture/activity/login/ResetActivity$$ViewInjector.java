/*
 * Binds the six ResetActivity view fields from the given source and nulls them again in reset.
 * inject fetches each id with the Butter Knife finder, which fails on a missing id, and casts it
 * to the field's type. reset clears exactly the same six fields.
 */
package com.example.yifuhua.apicture.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

// Generated code from Butter Knife. Do not modify!
public class ResetActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.login.ResetActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = (TextView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    // title is cast to RelativeLayout, so the layout element with this id must be a RelativeLayout
    // or a subclass of it.
    target.title = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // view needs no cast because the field is a plain View.
    target.view = view;
    view = finder.findRequiredView(source, R.id.et_password_again, "field 'etPasswordAgain'");
    target.etPasswordAgain = (EditText) view;
  }

  public static void reset(com.example.yifuhua.apicture.activity.login.ResetActivity target) {
    target.ivBack = null;
    target.tvComplete = null;
    target.title = null;
    target.etPassword = null;
    target.view = null;
    target.etPasswordAgain = null;
  }
}
