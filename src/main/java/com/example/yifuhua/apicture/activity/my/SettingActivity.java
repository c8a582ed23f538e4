/*
 * Settings screen that shows the cache size and offers login or logout, cache clearing and an
 * about page. initData measures the cache into sCache and picks the exit label from the user id.
 * onMyClick then shows sCache and attaches the listeners, so it depends on initData having run
 * first.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.activity.login.LoginActivity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.DataCleanManager;
import com.example.yifuhua.apicture.utils.To;
import com.example.yifuhua.apicture.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.message.BasicNameValuePair;

/**
 * 设置界面
 *
 */

public class SettingActivity extends AbsBaseActivity {

	@InjectView(R.id.iv_back)
	ImageView ivBack;
	@InjectView(R.id.re_title)
	RelativeLayout reTitle;
	@InjectView(R.id.iv_version)
	ImageView ivVersion;
	@InjectView(R.id.re_security)
	RelativeLayout reSecurity;
	@InjectView(R.id.version_view)
	View versionView;
	@InjectView(R.id.iv_clear)
	ImageView ivClear;
	@InjectView(R.id.tv_cache)
	TextView tvCache;
	@InjectView(R.id.re_clear)
	RelativeLayout reClear;
	@InjectView(R.id.clear_view)
	View clearView;
	@InjectView(R.id.iv_about)
	ImageView ivAbout;
	@InjectView(R.id.re_about)
	RelativeLayout reAbout;
	@InjectView(R.id.about_view)
	View aboutView;
	@InjectView(R.id.tv_exit)
	TextView tvExit;
	/**
	 * Text of the cache size, measured once in initData, and still null if that measurement
	 * throws.
	 */
	String sCache;//应用缓存

	@Override
	protected int getLayout() {
		return R.layout.activity_setting;
	}


	@Override
	protected void initView() {
		ButterKnife.inject(this);

	}

	@Override
	protected void initData() {
		// 获取应用缓存
		try {
			sCache = DataCleanManager.getTotalCacheSize(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// A user id of "0" counts as not logged in.
		if (ApiUtil.getUid().equals("0")) {
			tvExit.setText("立即登录");
		} else {
			tvExit.setText("退出当前账号");
		}

	}


	@Override
	protected void onMyClick() {

		tvCache.setText(sCache);

		// 返回
		ivBack.setOnClickListener((View v) ->finish());

		// 未登录时去登录，否则退出
		tvExit.setOnClickListener((View v) -> {
			// The id is read again on each press, so the action follows the current login state
			// rather than the label set in initData.
			if (ApiUtil.getUid().equals("0")) {
				Utils.start_Activity(SettingActivity.this,
						LoginActivity.class, new BasicNameValuePair[0]);
			} else {
				MobclickAgent.onProfileSignOff();
				ApiUtil.loginOut(SettingActivity.this);
			}
		});

		// 清理缓存
		reClear.setOnClickListener((View v) -> {
			// The toast reports the size measured when the screen opened, and the label is set to
			// 0KB without measuring the cache again.
			DataCleanManager.clearAllCache(this);
			To.showShort(SettingActivity.this, "释放" + sCache + "大小的空间");
			tvCache.setText("0KB");
		});

		// 关于
		reAbout.setOnClickListener((View v)  -> {
			Utils.start_Activity(SettingActivity.this, VersionActivity.class,
					new BasicNameValuePair[]{});

		});

		// 安全，点击无操作
		reSecurity.setOnClickListener((View v) -> {});
	}

}
