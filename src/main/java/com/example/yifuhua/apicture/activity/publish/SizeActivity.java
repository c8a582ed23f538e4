/*
 * Collects a width and a height as text and hands them back to the activity that started this
 * screen. After initView binds the views, onMyClick sets the Next handler, which returns result
 * code 3 with the two strings under "width" and "height" and then closes.
 */
package com.example.yifuhua.apicture.activity.publish;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;

public class SizeActivity extends AbsBaseActivity {


    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_next)
    TextView tvNext;
    @InjectView(R.id.title)
    RelativeLayout title;
    @InjectView(R.id.tv_size)
    TextView tvSize;
    @InjectView(R.id.et_width)
    EditText etWidth;
    @InjectView(R.id.tv_x)
    TextView tvX;
    @InjectView(R.id.et_height)
    EditText etHeight;
    @InjectView(R.id.tv_cm)
    TextView tvCm;

    @Override
    protected int getLayout() {
        return R.layout.activity_size;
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
        tvNext.setOnClickListener(v -> {
            String width=etWidth.getText().toString();
            String height=etHeight.getText().toString();
            // Both fields must be non-empty, or the click does nothing and the screen stays open.
            // The values go back as the raw strings and are not parsed as numbers.
            if (width.length()>0&&height.length()>0) {
                Intent intent = new Intent(this, PublishActivity.class);
                intent.putExtra("width",width);
                intent.putExtra("height",height);
                setResult(3, intent);
                finish();
            }
        });
    }
}
