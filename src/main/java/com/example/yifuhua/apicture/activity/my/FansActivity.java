/*
 * Supplies the activity_fans layout to AbsBaseActivity and leaves the view, data and click hooks
 * empty, so the screen shows only that layout.
 */
package com.example.yifuhua.apicture.activity.my;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;

public class FansActivity extends AbsBaseActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_fans;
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
