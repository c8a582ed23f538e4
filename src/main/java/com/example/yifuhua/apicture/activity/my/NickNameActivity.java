/*
 * Lets the user enter a nickname and returns it to the caller. Tapping complete with a non-empty
 * field returns the text under "nickName" with result code 1 and finishes; an empty field shows a
 * toast instead. The cancel icon clears the field, and back finishes without setting a result.
 */
package com.example.yifuhua.apicture.activity.my;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.utils.To;

public class NickNameActivity extends AbsBaseActivity {
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_complete)
    TextView tvComplete;
    @InjectView(R.id.re_title)
    RelativeLayout reTitle;
    @InjectView(R.id.et_nick_name)
    EditText etNickName;
    @InjectView(R.id.iv_cancel)
    ImageView ivCancel;
    private String nickName;

    @Override
    protected int getLayout() {
        return R.layout.activity_nick_name;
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
        tvComplete.setOnClickListener(v -> {
            nickName = etNickName.getText().toString();
            // Any non-empty text passes, including text of only spaces, since it is not trimmed.
            if (nickName.length() > 0) {
                Intent intent = new Intent(NickNameActivity.this, EditInfoActivity.class);
                intent.putExtra("nickName", nickName);
                // Result code 1 is neither RESULT_OK nor RESULT_CANCELED, so the caller must check
                // for 1 to read "nickName".
                setResult(1, intent);
                finish();
            } else {
                To.showShort(NickNameActivity.this, "请填写昵称");
            }


        });
        ivCancel.setOnClickListener(v -> {
            if (etNickName.length() > 0) {
                etNickName.setText("");
            }

        });
        ivBack.setOnClickListener(v -> {
            finish();
        });
    }
}
