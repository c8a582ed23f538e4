/*
 * Binds the RegisterActivity view fields to views in its layout and clears them again. inject
 * looks up each of the seventeen ids on the given source through the Butter Knife finder, casts
 * the result to the field's declared type and stores it on the target. reset sets the same
 * seventeen fields back to null. Both methods cover the same field set, so a field added to one
 * must also be added to the other.
 */
package com.example.yifuhua.apicture.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

// Generated code from Butter Knife. Do not modify!
public class RegisterActivity$$ViewInjector {
  /**
   * findRequiredView raises an error quoting the description string when the id is missing from
   * source, so each id listed here must exist in the inflated layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.login.RegisterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    // Each cast throws ClassCastException if the layout element is not of the field's type, for
    // example if iv_back were declared as a TextView.
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_china_bg, "field 'tvChinaBg'");
    target.tvChinaBg = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
    target.etPhoneNumber = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_china, "field 'tvChina'");
    target.tvChina = (TextView) view;
    view = finder.findRequiredView(source, R.id.pp, "field 'pp'");
    // pp, view and pwdView are plain View fields, so no cast is applied to them.
    target.pp = view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.check_box, "field 'checkBox'");
    target.checkBox = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
    target.tvAgreement = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_yfh_agreement, "field 'tvYfh_Agreement'");
    target.tvYfh_Agreement = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.pwd_view, "field 'pwdView'");
    target.pwdView = view;
    view = finder.findRequiredView(source, R.id.et_password_again, "field 'etPasswordAgain'");
    target.etPasswordAgain = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_prompt_pwd, "field 'tvPromptPwd'");
    target.tvPromptPwd = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete'");
    target.btnComplete = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_login_now, "field 'tvLoginNow'");
    target.tvLoginNow = (TextView) view;
  }

  /**
   * Leaves each bound field null, so the views are only reachable through these fields again after
   * a new inject call.
   */
  public static void reset(com.example.yifuhua.apicture.activity.login.RegisterActivity target) {
    target.ivBack = null;
    target.tvChinaBg = null;
    target.etPhoneNumber = null;
    target.tvChina = null;
    target.pp = null;
    target.view = null;
    target.etCode = null;
    target.tvCode = null;
    target.checkBox = null;
    target.tvAgreement = null;
    target.tvYfh_Agreement = null;
    target.etPassword = null;
    target.pwdView = null;
    target.etPasswordAgain = null;
    target.tvPromptPwd = null;
    target.btnComplete = null;
    target.tvLoginNow = null;
  }
}
