/*
 * Shows a member's profile screen with three tab pages and a follow toggle. initData reads the
 * member id and the initial follow state from the launching intent, sets the follow label and
 * starts an asynchronous member-detail request. When a successful response parses, setFragment
 * builds the tab pages and the nickname is shown. onMyClick wires the chat, share, back, cover and
 * follow clicks. userIntrodEntity is set only by that response callback, so click handlers that
 * read it must allow for it still being null.
 */
package com.example.yifuhua.apicture.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.login.LoginActivity;
import com.example.yifuhua.apicture.application.BaseApplication;
import com.example.yifuhua.apicture.entity.my.UserIntrodEntity;
import com.example.yifuhua.apicture.fragment.my.DynamicFragment;
import com.example.yifuhua.apicture.fragment.my.IntrodFragment;
import com.example.yifuhua.apicture.fragment.my.WorkSetFragment;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.utils.ShareUtil;
import com.example.yifuhua.apicture.utils.To;
import com.example.yifuhua.apicture.utils.Utils;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class MyActivity extends AbsBaseActivity {




    /**
     * These fields are filled by ButterKnife.inject in initView through the generated injector,
     * and stay null until then.
     */
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.iv_more)
    ImageView ivMore;
    @InjectView(R.id.iv_fengmian)
    ImageView ivFeng;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.title)
    RelativeLayout title;
    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;
    @InjectView(R.id.view_pager)
    ViewPager viewPager;
    @InjectView(R.id.tv_follow)
    TextView tvFollow;
    @InjectView(R.id.lin_follor)
    LinearLayout linFollor;
    @InjectView(R.id.tv_xin)
    TextView tvXin;
    @InjectView(R.id.lin_xin)
    LinearLayout linXin;
    @InjectView(R.id.lin_more)
    LinearLayout linMore;

    /**
     * getPageTitle indexes this array by page position, so its order must match the order of
     * fragments added in setFragment.
     */
    private String[] titles = {"动态", "作品集", "简介"};

    private List<Fragment> fragmentList;
    private FragmentPagerAdapter pagerAdapter;
    private UserIntrodEntity userIntrodEntity;
    private String memberId;
    /**
     * Initial follow state from the intent. Later toggles read the label text instead of this
     * flag.
     */
    private boolean isFocus;

    @Override
    protected int getLayout() {
        return R.layout.activity_my;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        memberId = intent.getStringExtra("memberId");
        // getStringExtra returns null when the extra is missing, so callers must always pass
        // memberId. On the user's own profile, linMore is hidden.
        if (memberId.equals(ComplexPreferences.getUid())) {
            linMore.setVisibility(View.GONE);
        }
        isFocus = intent.getBooleanExtra("isFocus", false);
        Log.d("MyActivity", "isFocus:" + isFocus);
        if (isFocus) {
            tvFollow.setText("-   已关注");
        } else {
            tvFollow.setText("+   关注");
        }
        // The request must follow the field setup above, because the response callback uses
        // memberId to build the fragments.
        getData();
    }


    /**
     * 设置Fragment
     */
    private void setFragment(UserIntrodEntity userIntrodEntity) {
        // Runs once per successful response and builds a fresh list and adapter each time.
        fragmentList = new ArrayList<>();

        fragmentList.add(DynamicFragment.getInstance(memberId, userIntrodEntity));

        fragmentList.add(WorkSetFragment.getInstance(memberId,userIntrodEntity));

        fragmentList.add(IntrodFragment.getInstance(memberId));

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };

        viewPager.setAdapter(pagerAdapter);

        // setupWithViewPager creates the tabs from the adapter's page titles, so it has to come
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Builds the four request parameters, for example member_id, uid, pagesize "10" and page "1".
     * A uid of "0" is signed without a token and any other uid with a token.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        String SIGN;
        String uid = ApiUtil.getUid();

        map.put("member_id", memberId);
        map.put("uid", uid);
        map.put("pagesize", "10");
        map.put("page", "1");

        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }

        // The signature is added only after signing, so it covers the four parameters above and
        // not itself.
        map.put("sign", SIGN);

        OkHttpClientUtil.postAsyn("https://c.app.example/member/detail?", new OkHttpClientUtil.ResultCallback<String>() {

            @Override
            public void onError(Request request, Exception e) {
                // On failure the error is only logged, no fragments are set and the pager stays
                // empty.
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("Introd:", response);
                Gson gson = new Gson();
                if (ApiUtil.isSuccess(response, gson)) {
                    userIntrodEntity = gson.fromJson(response, UserIntrodEntity.class);

                    setFragment(userIntrodEntity);

                    // An empty nickname leaves the name view's existing text unchanged.
                    if (userIntrodEntity.getData().getMember_nickname().length() > 0) {
                        tvName.setText(userIntrodEntity.getData().getMember_nickname());
                    }


                }
            }
        }, map);
    }

    @Override
    protected void onMyClick() {
        // Opens a chat with the member's id prefixed by "yfhnew".
        linXin.setOnClickListener(view -> {
            Intent intent = BaseApplication.getIMKit().
                    getChattingActivityIntent("yfhnew"+memberId,"YOUR_IM_APP_KEY");
            startActivity(intent);
        });

        ivMore.setOnClickListener(view -> {
            // profile data arrives asynchronously and may not be loaded yet
            if (userIntrodEntity != null && userIntrodEntity.getData().getMember_cover() != null &&
                    userIntrodEntity.getData().getMember_cover().toString().length() > 0) {
                // Shares this member with the cover string and nickname taken from the loaded
                // profile.
                ShareUtil.shareIndex(this, memberId, userIntrodEntity.getData().getMember_cover().toString(),
                        userIntrodEntity.getData().getMember_nickname());
            }
        });

        ivBack.setOnClickListener(view -> {
            finish();
        });
        ivFeng.setOnClickListener(view -> startActivity(new Intent(this, MainActivity.class)));

        linFollor.setOnClickListener(view -> {
            // A uid of "0" is treated as not logged in, so the login screen opens instead of
            // toggling the follow state.
            if (ApiUtil.getUid().equals("0")) {
                Utils.start_Activity(this, LoginActivity.class, new BasicNameValuePair[]{});
            }else {
                // The current follow state is read from the label text, so this literal must match
                // the one set in initData exactly. The label is flipped without checking any
                // result from the cancel or add call.
                if (tvFollow.getText().toString().equals("-   已关注")) {
                    To.showShort(this,"关注 - 1");
                    tvFollow.setText("+   关注");
                    ApiUtil.cancelFocus(this,memberId);
                }else {
                    ApiUtil.addFollow(this,memberId);
                    To.showShort(this,"关注 + 1");
                    tvFollow.setText("-   已关注");
                }
            }
        });


    }
}
