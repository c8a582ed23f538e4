/*
 * Shows a screen built from activity_version. initView binds its views, initData loads nothing,
 * and onMyClick makes the back icon close the screen and the tvEva text open a web address in
 * whichever app handles ACTION_VIEW.
 */
package com.example.yifuhua.apicture.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;

public class VersionActivity extends AbsBaseActivity {


    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.re_title)
    RelativeLayout reTitle;
    @InjectView(R.id.iv_logo)
    ImageView ivLogo;
    @InjectView(R.id.tv_info)
    TextView tvInfo;
    @InjectView(R.id.tv_version)
    TextView tvVersion;
    @InjectView(R.id.tv_eva)
    TextView tvEva;
    @InjectView(R.id.tv)
    TextView tv;

    @Override
    protected int getLayout() {
        return R.layout.activity_version;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);
    }

    /**
     * This is left empty, so the class puts no data into tvVersion or any other view.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onMyClick() {
        ivBack.setOnClickListener(v -> finish());
        // If no installed app can handle ACTION_VIEW for this address, startActivity throws
        // ActivityNotFoundException.
        tvEva.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://www.baidu.com"));
            startActivity(intent);
        });
    }


}
