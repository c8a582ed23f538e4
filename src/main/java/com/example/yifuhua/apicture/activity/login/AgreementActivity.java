/*
 * Shows the registration agreement screen: it supplies the activity_agreement layout, binds its
 * one view with ButterKnife in initView, and makes the back arrow close the screen.
 */
package com.example.yifuhua.apicture.activity.login;

import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;

/**
 * 注册协议
 */
public class AgreementActivity extends AbsBaseActivity {

    @InjectView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement;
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
        // Needs initView to have run first so that ivBack is already bound when the listener is
        // attached.
        ivBack.setOnClickListener(v->finish());
    }

}
