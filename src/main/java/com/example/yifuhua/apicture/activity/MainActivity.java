/*
 * Hosts the app's main tabs: a RadioGroup of five tabs drives a NoScrollViewPager of four
 * fragments, and the publish tab opens a separate screen instead of a page. The transaction,
 * message and my tabs send a guest, whose uid is "0", to LoginActivity. On each resume, a stored
 * uid triggers a login to the Alibaba IM service. The back key needs two presses within two
 * seconds to close all activities.
 */
package com.example.yifuhua.apicture.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.login.LoginActivity;
import com.example.yifuhua.apicture.application.BaseApplication;
import com.example.yifuhua.apicture.fragment.home.HomeFragment;
import com.example.yifuhua.apicture.fragment.message.MessageFragment;
import com.example.yifuhua.apicture.fragment.my.MyFragment;
import com.example.yifuhua.apicture.fragment.publish.MyPublish;
import com.example.yifuhua.apicture.fragment.transation.TransationFragment;
import com.example.yifuhua.apicture.tools.ActivityControl;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.Utils;
import com.example.yifuhua.apicture.widget.NoScrollViewPager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class MainActivity extends AbsBaseActivity {

    @InjectView(R.id.tab_home)
    RadioButton tabHome;
    @InjectView(R.id.tab_transation)
    RadioButton tabTransation;
    @InjectView(R.id.tab_publish)
    RadioButton tabPublish;
    @InjectView(R.id.tab_message)
    RadioButton tabMessage;
    @InjectView(R.id.tab_my)
    RadioButton tabMy;
    @InjectView(R.id.radio_group)
    RadioGroup radioGroup;


    @InjectView(R.id.no_view_pager)
    NoScrollViewPager viewPager;
    private FragmentPagerAdapter myAdapter;
    private List<Fragment> fragments;
    private static final int REQUEST_IMAGE = 2;
    /**
     * Counts back presses within the current two-second window; 0 means the next press only shows
     * a warning.
     */
    private int backPressTimes;
    /**
     * Starts true, so the first initView checks the home tab and flips the flag to false.
     */
    private boolean flag = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);

        if (flag) {
            tabHome.setChecked(true);
            flag = false;
        } else {
            tabHome.setChecked(false);
            flag = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any non-empty uid, including the guest value "0", leads to an IM login.
        if (ApiUtil.getUid().length() > 0) {
            // The IM account is the uid with a fixed prefix. The kit is set here before its login
            // service is fetched, so these calls must keep this order.
            BaseApplication.setIMKit("yfhnew" + ApiUtil.getUid(), "YOUR_APP_KEY");
            Log.d("ApiUtil", "BaseApplication.getIMKit():" + BaseApplication.getIMKit());
            IYWLoginService loginService = BaseApplication.getIMKit().getLoginService();
            YWLoginParam loginParam = YWLoginParam.createLoginParam("yfhnew" + ComplexPreferences.getUid(), "YOUR_IM_PASSWORD");

            // Login runs asynchronously; each outcome is only logged, and nothing on screen
            // depends on it.
            loginService.login(loginParam, new IWxCallback() {
                @Override
                public void onSuccess(Object... arg0) {
                    Log.d("ApiUtil", "onSuccess() called with: " + "arg0 = [" + arg0 + "]");
                }

                @Override
                public void onProgress(int arg0) {
                    Log.d("ApiUtil", "onProgress() called with: " + "arg0 = [" + arg0 + "]");
                }

                @Override
                public void onError(int errCode, String description) {
                    Log.d("ApiUtil", "onError() called with: " + "errCode = [" + errCode + "], description = [" + description + "]");
                    //如果登录失败，errCode为错误码,description是错误的具体描述信息
                }
            });

        }
    }

    @Override
    protected void initData() {

        Intent i = getIntent();
        if(i != null){
            String str = i.getStringExtra("info");

            // An info extra of addWork selects the home page and posts that same string on the
            // EventBus for subscribers to react to.
            if(str != null && str.length() >0 && str.equals("addWork")){
                viewPager.setCurrentItem(0,false);
                EventBus.getDefault().post(str);
            }
        }

        Log.d("MainActivity",BaseApplication.getDeviceUuid());
        setFragment();
        // Once a successful login has been recorded, home is forced as both the checked tab and
        // the shown page, and the adapter is told to refresh.
        if (ComplexPreferences.getIsLoginSuccess()) {
            tabHome.setChecked(true);
            tabMy.setChecked(false);
            viewPager.setCurrentItem(0, false);
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onMyClick() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Page indices follow the order in setFragment: 0 home, 1 transaction, 2 message,
                // 3 my. Publish has no page.
                switch (checkedId) {
                    case R.id.tab_home:
                        viewPager.setCurrentItem(0, false);
                        break;
                    case R.id.tab_transation:
                        // A uid of "0" marks a guest, who is sent to LoginActivity instead of to
                        // the page; the same check guards the message and my tabs.
                        if (ApiUtil.getUid().equals("0")) {
                            Utils.start_Activity(MainActivity.this, LoginActivity.class, new BasicNameValuePair[]{});
                        } else {
                            viewPager.setCurrentItem(1, false);
                        }
                        break;
                    case R.id.tab_publish:
                        // Publish always opens MyPublish and never changes the visible page.
                        Utils.start_Activity(MainActivity.this, MyPublish.class, new BasicNameValuePair[]{});
                        break;
                    case R.id.tab_message:
                        if (ApiUtil.getUid().equals("0")) {
                            Utils.start_Activity(MainActivity.this, LoginActivity.class, new BasicNameValuePair[]{});
                        } else {
                            viewPager.setCurrentItem(2, false);
                        }
                        break;
                    case R.id.tab_my:
                        if (ApiUtil.getUid().equals("0")) {
                            Utils.start_Activity(MainActivity.this, LoginActivity.class, new BasicNameValuePair[]{});
                        } else {
                            viewPager.setCurrentItem(3, false);
                        }
                        break;
                }
            }
        });
    }

    private void setFragment() {

        fragments = new ArrayList<>();
        // The list order fixes the page indices used by the tab listener, so adding or reordering
        // fragments must be mirrored there.
        fragments.add(HomeFragment.getInstance());
        fragments.add(TransationFragment.getInstance());
        fragments.add(MessageFragment.getInstance());
        fragments.add(MyFragment.getInstance());

        myAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {

                return fragments.get(position);
            }
        };

        viewPager.setAdapter(myAdapter);
    }


    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.view_setinfo, null);
        builder.setView(view);
        // show() both displays the dialog and returns it, so the close icon's listener can dismiss
        // that same instance.
        final Dialog dialog = builder.show();
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        //实现按两次退出
        if (backPressTimes == 0) {
            // Example: a press at 0 s shows the warning; another at 1.5 s closes all activities;
            // one at 2.5 s only warns again, because the thread has already reset the count.
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            backPressTimes = 1;
            // A background thread clears the count after 2000 ms, and the finally block resets it
            // even if the sleep is interrupted.
            new Thread() {
                public void run() {
                    try {
                        sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        backPressTimes = 0;
                    }
                }
            }.start();
        } else {
            // Every activity held by ActivityControl is finished before the default back handling
            // runs.
            ActivityControl.finishAll();

            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
