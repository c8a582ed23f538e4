/*
 * Lets a user start a password reset from a phone number and an SMS code. initView binds the
 * views, then onMyClick wires three actions: the back arrow closes the screen, tv_code asks
 * ApiUtil.getCode for a code when a number is entered, and tv_next opens ResetActivity with the
 * number and the typed code as an "smscode" pair. userName is only filled when the code button is
 * pressed.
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
import com.example.yifuhua.apicture.utils.Utils;

import org.apache.http.message.BasicNameValuePair;

/**
 * 忘记密码
 */
public class ForgotPwdActivity extends AbsBaseActivity {
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_next)
    TextView tvNext;
    @InjectView(R.id.title)
    RelativeLayout title;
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
    /**
     * Holds the number taken at the last tv_code press, while tvNext reads the EditText directly,
     * so the two can differ if the number is edited in between.
     */
    String userName;
    @Override
    protected int getLayout() {
        return R.layout.activity_forgot_pwd;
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
        ivBack.setOnClickListener(v ->finish());
        // Passes whatever is typed, even an empty string, to ResetActivity; the server checks the code.
        tvNext.setOnClickListener(v ->
                Utils.start_Activity(this, ResetActivity.class,etPhoneNumber.getText().toString(),
                        new BasicNameValuePair("smscode", etCode.getText().toString())));
        tvCode.setOnClickListener(v->{
            userName = etPhoneNumber.getText().toString();
            // Only an empty field is refused here, and any non-empty text such as "1" is sent as
            // is, since no format check is made.
            if (userName.length() > 0) {
                ApiUtil.getCode(this, userName, "2");
            } else {
                To.showShort(this, "请填写手机号码");
            }
        });
    }
}
