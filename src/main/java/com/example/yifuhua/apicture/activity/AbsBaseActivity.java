package com.example.yifuhua.apicture.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.yifuhua.apicture.tools.ActivityControl;

/**
 * Base of every screen: sets the layout, then runs initView, initData and onMyClick in that order.
 * Each live activity is kept in ActivityControl until it is destroyed.
 */
public abstract class AbsBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityControl.addActivity(this);
        setContentView(getLayout());
        initView();
        initData();
        onMyClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityControl.removeActivity(this);
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void onMyClick();
}
