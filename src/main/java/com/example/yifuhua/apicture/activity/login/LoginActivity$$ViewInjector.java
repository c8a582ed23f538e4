/*
 * Binds the twelve views of LoginActivity and clears them again: inject looks each id up in source
 * through the finder and casts it to its field's type (ImageView, EditText, Button, TextView,
 * LinearLayout or plain View), and reset sets the same twelve fields back to null.
 */
package com.example.yifuhua.apicture.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class LoginActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
        View view;
        // Each findRequiredView call fails with the quoted field description when its id is
        // missing, so a layout without one of these ids stops injection at that view instead of
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) view;
        // The view field is stored uncast because it is declared as a plain View.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
        target.etPhoneNumber = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = (EditText) view;
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
        target.btnLogin = (Button) view;
        view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
        target.tvRegister = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_forgot_pwd, "field 'tvForgotPwd'");
        target.tvForgotPwd = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_third_login, "field 'tvThirdLogin'");
        target.tvThirdLogin = (TextView) view;
        view = finder.findRequiredView(source, R.id.login_third, "field 'loginThird'");
        target.loginThird = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.iv_login_weibo, "field 'ivLoginWeibo'");
        target.ivLoginWeibo = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_login_weichat, "field 'ivLoginWeichat'");
        target.ivLoginWeichat = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_login_qq, "field 'ivLoginQq'");
        target.ivLoginQq = (ImageView) view;
    }

    /**
     * Clearing these references lets the activity release its views, and the list must match the
     * fields set in inject.
     */
    public static void reset(LoginActivity target) {
        target.ivBack = null;
        target.view = null;
        target.etPhoneNumber = null;
        target.etPassword = null;
        target.btnLogin = null;
        target.tvRegister = null;
        target.tvForgotPwd = null;
        target.tvThirdLogin = null;
        target.loginThird = null;
        target.ivLoginWeibo = null;
        target.ivLoginWeichat = null;
        target.ivLoginQq = null;
    }
}
