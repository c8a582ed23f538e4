/*
 * Lets the user name a new works collection, choose its visibility and submit it through
 * ApiUtil.createWorks. initView binds the views and initData marks tvAll as chosen. onMyClick
 * wires the two visibility options to the shared privacy field, which the Next handler reads when
 * it submits the typed name.
 */
package com.example.yifuhua.apicture.activity.publish;

import android.graphics.Color;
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

public class AddWorksActivity extends AbsBaseActivity {


    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_next)
    TextView tvNext;
    @InjectView(R.id.title)
    RelativeLayout title;
    @InjectView(R.id.et_works_name)
    EditText etWorksName;
    @InjectView(R.id.re_works_name)
    RelativeLayout reWorksName;
    @InjectView(R.id.tv_qx)
    TextView tvQx;
    @InjectView(R.id.tv_self)
    TextView tvSelf;
    @InjectView(R.id.tv_all)
    TextView tvAll;
    /**
     * Visibility sent with the new collection: "0" while tvAll is chosen, "1" while tvSelf is. It
     * starts at "0" to match the tvAll highlight set in initData.
     */
    private String privacy="0";
    @Override
    protected int getLayout() {
        return R.layout.activity_add_works;
    }

    @Override
    protected void initView() {
        // Must run before initData and onMyClick, because both dereference the injected fields.
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        tvAll.setTextColor(Color.parseColor("#63c895"));
    }

    @Override
    protected void onMyClick() {
            // 权限全公开
        tvAll.setOnClickListener(v -> {
            tvAll.setTextColor(Color.parseColor("#63c895"));
            tvSelf.setTextColor(Color.parseColor("#000000"));
            privacy="0";
        });
        tvSelf.setOnClickListener(v -> {
            tvSelf.setTextColor(Color.parseColor("#63c895"));
            tvAll.setTextColor(Color.parseColor("#000000"));
            privacy="1";
        });

        // 继续添加作品集
        tvNext.setOnClickListener(v -> {
            //创建作品
            if(etWorksName.getText().toString().length()>0) {
                // Only a non-empty name is submitted. The text isn't trimmed, so a name of only
                // spaces also passes this check.
                ApiUtil.createWorks(this, etWorksName.getText().toString(), privacy);
            }else {
                To.showShort(this,"请填写作品集名称");
            }
        });
    }

}
