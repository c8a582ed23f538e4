/*
 * Drives the password reset screen. It takes the account name and SMS code passed in through the
 * intent and lets the user type the new password twice. On the complete button it sends all four
 * values to ApiUtil.forgotPwd when the name and both passwords are non-empty and the passwords are
 * equal. The back arrow simply finishes this activity.
 */
package com.example.yifuhua.apicture.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.To;

public class ResetActivity extends AbsBaseActivity {
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_complete)
    TextView tvComplete;
    @InjectView(R.id.title)
    RelativeLayout title;
    @InjectView(R.id.et_password)
    EditText etPassword;
    @InjectView(R.id.view)
    View view;
    @InjectView(R.id.et_password_again)
    EditText etPasswordAgain;
    String passWd;
    String repassWd;
    String userName;
    String smsCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_reset;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        // Reads the "info" and "smscode" intent extras; the complete handler uses userName, so
        // these must be set before it can fire.
        userName = getIntent().getStringExtra("info");
        smsCode = getIntent().getStringExtra("smscode");
    }

    @Override
    protected void onMyClick() {
        //返回键
        ivBack.setOnClickListener(v -> finish());
        //完成键
        tvComplete.setOnClickListener(v -> {
            passWd = etPassword.getText().toString();
            repassWd = etPasswordAgain.getText().toString();
            // smsCode is not checked here and is forwarded as received. For example, passwords
            // "abc" and "abc" with a non-empty userName reach forgotPwd.
            if (userName.length() > 0 && passWd.length() > 0 && repassWd.length() > 0) {
                if (passWd.equals(repassWd)) {
                    ApiUtil.forgotPwd(ResetActivity.this, userName, smsCode, passWd, repassWd);
                } else {
                    To.showShort(ResetActivity.this, "两次输入的密码不一致");
                }
            } else {
                To.showShort(ResetActivity.this, "请填写密码");
            }
        });
    }
}
