/*
 * Lets the user enter up to three schools and returns them to the calling screen. Presses on the
 * add row reveal the second input row and then the third, each only after the row before it has
 * text. Pressing complete gathers the boxes into collegeList and returns it as the result. Views
 * come from ButterKnife in initView and the list from initData, and onMyClick needs both of these
 * before it attaches its listeners.
 */
package com.example.yifuhua.apicture.activity.my;

import android.content.Intent;
import android.text.TextUtils;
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

import java.util.ArrayList;

public class SchoolActivity extends AbsBaseActivity {

	@InjectView(R.id.iv_back)
	ImageView ivBack;
	@InjectView(R.id.tv_complete)
	TextView tvComplete;
	@InjectView(R.id.re_title)
	RelativeLayout reTitle;
	@InjectView(R.id.rl_school_1)
	RelativeLayout rlSchool_1;
	@InjectView(R.id.et_school_1)
	EditText etSchool_1;
	@InjectView(R.id.iv_cancel_1)
	ImageView ivCancel_1;
	@InjectView(R.id.rl_school_2)
	RelativeLayout rlSchool_2;
	@InjectView(R.id.et_school_2)
	EditText etSchool_2;
	@InjectView(R.id.iv_cancel_2)
	ImageView ivCancel_2;
	@InjectView(R.id.rl_school_3)
	RelativeLayout rlSchool_3;
	@InjectView(R.id.et_school_3)
	EditText etSchool_3;
	@InjectView(R.id.iv_cancel_3)
	ImageView ivCancel_3;
	@InjectView(R.id.tv_add_school)
	TextView tvAddSchool;
	@InjectView(R.id.re_add_school)
	RelativeLayout reAddSchool;
	private String schoolInfo;//临时变量，保存edittext中的信息
	private ArrayList<String> collegeList;//保存院校信息

	@Override
	protected int getLayout() {
		return R.layout.activity_school;
	}

	@Override
	protected void initView() {
		ButterKnife.inject(this);

	}

	@Override
	protected void initData() {
		collegeList = new ArrayList<String>();

	}

	@Override
	protected void onMyClick() {
		addSchoolClick();
		// 完成
		tvComplete.setOnClickListener((View v) -> {
			// 获取院校信息。
			schoolInfo = TextUtils.isEmpty(etSchool_1.getText().toString()) ? ""
					: etSchool_1.getText().toString();
			// The first box is added even when it is blank, as an empty string, but the second and
			// third are added only when they hold text, so a blank first box with "B" in the
			// second gives ["", "B"].
			collegeList.add(schoolInfo);
			if (!TextUtils.isEmpty(etSchool_2.getText())) {
				collegeList.add(etSchool_2.getText().toString());
			}
			if (!TextUtils.isEmpty(etSchool_3.getText())) {
				collegeList.add(etSchool_3.getText().toString());
			}
			if (collegeList.size() > 0) {
				Intent i = new Intent(SchoolActivity.this,
						EditInfoActivity.class);
				i.putStringArrayListExtra("schoolInfo", collegeList);
				// The caller reads result code 1 together with the list under the key schoolInfo,
				// and then the screen closes.
				setResult(1, i);
				finish();
			}
		});

		// Each cancel icon only empties its own box, and its row stays visible.
		ivCancel_1.setOnClickListener((View v) -> {
			etSchool_1.setText("");
		});

		ivCancel_2.setOnClickListener((View v) -> {
			etSchool_2.setText("");
		});

		ivCancel_3.setOnClickListener((View v) -> {
			etSchool_3.setText("");
		});

		//返回
		ivBack.setOnClickListener((View v) -> {
			finish();
		});
	}


	private void addSchoolClick() {
		reAddSchool.setOnClickListener((View v) -> {
				if (TextUtils.isEmpty(etSchool_1.getText().toString())) {
					To.showShort(SchoolActivity.this, "请填写第1个学校信息");

				} else {//第1个编辑框有值
					// Row 2 is shown only when it is GONE, so later presses skip this step.
					if ( !TextUtils.isEmpty( (etSchool_1.getText().toString() ) ) && rlSchool_2.getVisibility() == View.GONE) {
						rlSchool_2.setVisibility(View.VISIBLE);
					}

					// Trace: with box 1 filled and row 2 hidden, the step above reveals row 2, and
					// because box 2 is still empty the same press shows the fill-in toast. A later
					// press with box 2 filled reveals row 3 and changes the label.
					if (rlSchool_2.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etSchool_2.getText().toString())) {
						To.showShort(SchoolActivity.this, "请填写第2个学校信息");
					}else if ( !TextUtils.isEmpty( (etSchool_2.getText().toString() ) ) && rlSchool_2.getVisibility() == View.VISIBLE) {
						rlSchool_3.setVisibility(View.VISIBLE);
						tvAddSchool.setText("不能添加更多啦!");
					}
				}

			});
	}

}
