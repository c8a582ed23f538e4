/*
 * Runs the first-launch guide. A stored isFirst flag decides whether to skip straight to
 * SplashActivity; otherwise the uid is reset to "0" and three pages are shown in a ViewPager,
 * whose scroll position checks a matching dot in a RadioGroup. The flag is written as false on
 * both paths.
 */
package com.example.yifuhua.apicture.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.fragment.guide.OneFragment;
import com.example.yifuhua.apicture.fragment.guide.ThreeFragment;
import com.example.yifuhua.apicture.fragment.guide.TwoFragment;
import com.example.yifuhua.apicture.tools.ConstantInterface;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AbsBaseActivity implements ConstantInterface {
    @InjectView(R.id.viewpager)
    ViewPager viewpager;
    @InjectView(R.id.dot01)
    RadioButton dot01;
    @InjectView(R.id.dot02)
    RadioButton dot02;
    @InjectView(R.id.dot03)
    RadioButton dot03;
    @InjectView(R.id.advertise_point_group)
    RadioGroup advertisePointGroup;

    private List<Fragment> mListFragment;
    private FragmentPagerAdapter mPgAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {

        boolean isFirst = SharedPreferenceUtil.getSharedBooleanData(this, "isFirst");//获取存储在本地的值，获取不到返回默认值
        // A false flag means the guide should be skipped, so the activity hands off to
        // SplashActivity and finishes.
        if (!isFirst) {
            SharedPreferenceUtil.setSharedBooleanData(this, "isFirst", false);//将是否第一次改为不是
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
        } else {
            // On this path the stored uid becomes "0", which other screens check for to treat the
            // user as a guest.
            ComplexPreferences.setUid("0");
        }
        SharedPreferenceUtil.setSharedBooleanData(this, "isFirst", false);//将是否第一次改为不是
        ButterKnife.inject(this);
    }


    @Override
    protected void initData() {
        mListFragment = new ArrayList<>();
        setFragment();
        viewpager.setOnPageChangeListener(new MyPagerChangeListener());
    }

    private class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        /**
         * While dragging, position is the page on the left, so that page's dot stays checked until
         * the swipe settles on the next page. The group needs one RadioButton child per page, in
         * page order.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            ((RadioButton) advertisePointGroup.getChildAt(position)).setChecked(true);
        }

        @Override
        public void onPageSelected(int position) {
        }
    }

    private void setFragment() {

        mListFragment.add(new OneFragment());
        mListFragment.add(new TwoFragment());
        mListFragment.add(new ThreeFragment());

        // The adapter serves fragments straight from mListFragment, so the page count is that
        // list's size, three.
        mPgAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mListFragment.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mListFragment.get(position);
            }

        };
        viewpager.setAdapter(mPgAdapter);
    }

    @Override
    protected void onMyClick() {

    }

}
