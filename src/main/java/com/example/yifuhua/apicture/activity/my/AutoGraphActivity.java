/*
 * Lets the user type a personal signature while a live character count is shown, then returns the
 * text to the activity that started this one for a result. The TextWatcher refreshes tvCount on
 * every edit. The complete button sends result code 1 with the text in the "autoGraph" extra, and
 * empty input only raises a toast.
 */
package com.example.yifuhua.apicture.activity.my;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.utils.To;

public class AutoGraphActivity extends AbsBaseActivity {
    @InjectView(R.id.tv_complete)
    TextView tvComplete;
    @InjectView(R.id.et_auto_graph)
    EditText etAutoGraph;
    @InjectView(R.id.tv_count)
    TextView tvCount;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.re_title)
    RelativeLayout reTitle;
    /**
     * Holds the text read at the last tap on the complete button; it is not read anywhere else.
     */
    private String autoGraph;

    @Override
    protected int getLayout() {
        return R.layout.activity_auto_graph;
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

        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoGraph = etAutoGraph.getText().toString();
                // Only a non-empty string is sent back, and spaces count as content. Typing "  "
                // gives length 2, so it is returned.
                if (autoGraph.length() > 0) {
                    Intent intent = new Intent(AutoGraphActivity.this, EditInfoActivity.class);
                    intent.putExtra("autoGraph", autoGraph);
                    // The caller receives result code 1 and reads the text from the "autoGraph"
                    // extra. The explicit EditInfoActivity target here does not decide where the
                    // result goes.
                    setResult(1, intent);
                    finish();
                } else {
                    // On empty input the screen stays open and a short toast asks for a signature.
                    To.showShort(AutoGraphActivity.this, "请个性签名");
                }
            }
        });
        /**
         *获取每次检测的数据
         */
        etAutoGraph.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole current text, not the changed span. Typing "abc" shows "3", and
                // deleting one char shows "2". tvCount keeps its layout text until the first edit.
                String s1 = etAutoGraph.getText().toString();
                tvCount.setText("" + s1.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //返回的点击事件
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
