/*
 * Runs the login screen: it supplies activity_login, binds its views with ButterKnife in initView,
 * and attaches every click action in onMyClick. Account login reads the phone and password fields,
 * requires both to be non-empty, records the sign-in with MobclickAgent and hands the pair to
 * ApiUtil.login. Other taps open RegisterActivity or ForgotPwdActivity, close the screen, or start
 * a Weibo, WeChat or QQ login through LoginUtil.thirdLogin with the ShareSDK platform name.
 */
package com.example.yifuhua.apicture.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.activity.MainActivity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.LoginUtil;
import com.example.yifuhua.apicture.utils.To;
import com.example.yifuhua.apicture.utils.Utils;
import com.umeng.analytics.MobclickAgent;

/**
 * 登陆页
 */
public class LoginActivity extends AbsBaseActivity {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.view)
    View view;
    @InjectView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @InjectView(R.id.et_password)
    EditText etPassword;
    @InjectView(R.id.btn_login)
    Button btnLogin;
    @InjectView(R.id.tv_register)
    TextView tvRegister;
    @InjectView(R.id.tv_forgot_pwd)
    TextView tvForgotPwd;
    @InjectView(R.id.tv_third_login)
    TextView tvThirdLogin;
    @InjectView(R.id.login_third)
    LinearLayout loginThird;
    @InjectView(R.id.iv_login_weibo)
    ImageView ivLoginWeibo;
    @InjectView(R.id.iv_login_weichat)
    ImageView ivLoginWeichat;
    @InjectView(R.id.iv_login_qq)
    ImageView ivLoginQq;
    /**
     * Set only by the login button, so the third-party handlers pass whatever was last typed
     * there, or null if it was never pressed.
     */
    private String userName;
    private String passWd;


    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onMyClick() {
        btnLogin.setOnClickListener(v -> {
            userName = etPhoneNumber.getText().toString();
            passWd = etPassword.getText().toString();
            // Both fields must hold at least one character, so a number with an empty password
            // shows the prompt and nothing is sent.
            if (userName.length() > 0 && passWd.length() > 0) {
                MobclickAgent.onProfileSignIn(userName);
                ApiUtil.login(this, userName, passWd);
            } else {
                To.showShort(this, "请填写账号密码");
            }
        });
        ivBack.setOnClickListener(v -> finish());
        tvRegister.setOnClickListener(v ->
                Utils.start_Activity(this, RegisterActivity.class));
        tvForgotPwd.setOnClickListener(v ->
                Utils.start_Activity(this, ForgotPwdActivity.class));
        // A view keeps just one OnClickListener, so the QQ handler set further down replaces this
        // one and a QQ tap runs the third-party login rather than opening MainActivity.
        ivLoginQq.setOnClickListener(v ->
                Utils.start_Activity(this, MainActivity.class)
        );
        ivLoginWeibo.setOnClickListener(v -> {
            // The first argument tags the sign-in with its source platform, like "WX" and "QQ"
            // below.
            MobclickAgent.onProfileSignIn("WB", userName);
            LoginUtil.thirdLogin(this, SinaWeibo.NAME);
        });
        ivLoginWeichat.setOnClickListener(v -> {
            MobclickAgent.onProfileSignIn("WX", userName);
            LoginUtil.thirdLogin(this, Wechat.NAME);
        });

        ivLoginQq.setOnClickListener(v -> {
            MobclickAgent.onProfileSignIn("QQ", userName);
            LoginUtil.thirdLogin(this, QQ.NAME);
        });
    }
}
