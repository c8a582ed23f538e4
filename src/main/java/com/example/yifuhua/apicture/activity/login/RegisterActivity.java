/*
 * Drives the registration screen: it binds its views, then wires click handlers that read the
 * form, check it and hand it to ApiUtil. The complete button sends the phone number, code and both
 * passwords only when all four are non-empty and the passwords match. The code link requests a
 * verification code for the entered number. The back arrow and the login link both open
 * LoginActivity, and the agreement link opens AgreementActivity.
 */
package com.example.yifuhua.apicture.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.To;
import com.example.yifuhua.apicture.utils.Utils;

import org.apache.http.message.BasicNameValuePair;

public class RegisterActivity extends AbsBaseActivity {
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_china_bg)
    TextView tvChinaBg;
    @InjectView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @InjectView(R.id.tv_china)
    TextView tvChina;
    @InjectView(R.id.pp)
    View pp;
    @InjectView(R.id.view)
    View view;
    @InjectView(R.id.et_code)
    EditText etCode;
    @InjectView(R.id.tv_code)
    TextView tvCode;
    @InjectView(R.id.check_box)
    CheckBox checkBox;
    @InjectView(R.id.tv_agreement)
    TextView tvAgreement;
    @InjectView(R.id.tv_yfh_agreement)
    TextView tvYfh_Agreement;
    @InjectView(R.id.et_password)
    EditText etPassword;
    @InjectView(R.id.pwd_view)
    View pwdView;
    @InjectView(R.id.et_password_again)
    EditText etPasswordAgain;
    @InjectView(R.id.tv_prompt_pwd)
    TextView tvPromptPwd;
    @InjectView(R.id.btn_complete)
    Button btnComplete;
    @InjectView(R.id.tv_login_now)
    TextView tvLoginNow;
    /**
     * Filled from the inputs at click time rather than kept in sync with typing, and overwritten
     * on each click.
     */
    String userName;
    String passWd;
    String repassWd;
    String vCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // Fills the @InjectView fields from this activity's views; until it runs they are null and
        // the listeners set in onMyClick would have no views to attach to.
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onMyClick() {
        //注册完成按钮
        btnComplete.setOnClickListener(v -> {
            userName = etPhoneNumber.getText().toString();
            passWd = etPassword.getText().toString();
            repassWd = etPasswordAgain.getText().toString();
            vCode = etCode.getText().toString();
            // length() > 0 only rejects empty fields, so a value made of spaces passes. For
            // example, all four fields filled with passwords "abc" and "abd" get past this check
            // and stop at the equality test below.
            if (userName.length() > 0 && passWd.length() > 0 && repassWd.length() > 0 && vCode.length() > 0) {
                if (passWd.equals(repassWd)) {
                    // Both the password and its confirmation go to the request; the literal "1" is
                    // the same value the code request below sends.
                    ApiUtil.regAccount(RegisterActivity.this, userName, vCode, passWd, repassWd, "1");
                } else {
                    To.showShort(RegisterActivity.this, "两次输入的密码不一致");
                }
            } else {
                To.showShort(RegisterActivity.this, "请填写完整的信息");
            }
        });

        //点击验证码按钮
        tvCode.setOnClickListener(v -> {
            userName = etPhoneNumber.getText().toString();
            if (userName.length() > 0) {
                // Only the phone number is required to ask for a code; the other fields may still
                // be empty.
                ApiUtil.getCode(RegisterActivity.this, userName, "1");
            } else {
                To.showShort(RegisterActivity.this,"请填写手机号码");
            }
        });

        //点击立即登录按钮
        tvLoginNow.setOnClickListener(v -> Utils.start_Activity(RegisterActivity.this, LoginActivity.class,new BasicNameValuePair[]{}));

        //返回键
        ivBack.setOnClickListener(v -> {
            Utils.start_Activity(RegisterActivity.this, LoginActivity.class, new BasicNameValuePair[]{});
        });

        //用户协议
        tvYfh_Agreement.setOnClickListener(v -> {
            Utils.start_Activity(RegisterActivity.this, AgreementActivity.class, new BasicNameValuePair[]{});
        });
    }
}
