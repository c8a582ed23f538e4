/*
 * Activity that sets activity_my_info as its layout; its view setup, data loading and click hooks
 * are all empty.
 */
package com.example.yifuhua.apicture.activity.my;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;

public class MyInfoActivity extends AbsBaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onMyClick() {

    }

}
