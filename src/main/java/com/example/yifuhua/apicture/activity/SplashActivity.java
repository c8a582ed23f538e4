/*
 * Launch screen that shows activity_splash and then, from initData, posts a single task to the
 * main thread. That task opens MainActivity and finishes this screen.
 */
package com.example.yifuhua.apicture.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.example.yifuhua.apicture.R;

/**
 * 启动页：显示后进入首页
 */
public class SplashActivity extends AbsBaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Posted to the main looper, so the splash layout is shown before MainActivity opens.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        });
    }

    @Override
    protected void onMyClick() {

    }
}
