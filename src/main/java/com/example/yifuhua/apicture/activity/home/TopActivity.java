/*
 * Shows a ranking screen with three swipeable pages, for day, week and month. Each page is a
 * HomeInfoFragment built with its own label and ranking address, and a TabLayout is linked to the
 * ViewPager that holds them. launch starts the screen with a tag id, a size and a tag name placed
 * in the Intent. initView binds the views and reads the extras back. setFragment, reached from
 * initData, depends on viewPager and tabLayout already being bound. onMyClick wires the back icon
 * and the link that opens the rules page.
 */
package com.example.yifuhua.apicture.activity.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.fragment.home.HomeInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class TopActivity extends AbsBaseActivity {
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.lin_title)
    LinearLayout linTitle;
    @InjectView(R.id.tv_more)
    TextView tvMore;
    @InjectView(R.id.re_title)
    RelativeLayout reTitle;
    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;
    @InjectView(R.id.iv_publish)
    ImageView ivPublish;
    @InjectView(R.id.view_publish)
    View viewPublish;
    @InjectView(R.id.re_publish)
    RelativeLayout rePublish;
    @InjectView(R.id.view_pager)
    ViewPager viewPager;
    @InjectView(R.id.lin)
    LinearLayout lin;
    private List<Fragment> fragmentList;
    private FragmentPagerAdapter pagerAdapter;
    private String tagId;
    private String tagSize;
    private String tagName;
    private String[] titles = new String[]{"日榜", "周榜", "月榜"};

    /**
     * The extra keys "tagId", "size" and "tagName" must match the keys read back in initView.
     */
    public static void launch(Context context, String tagId, String size, String tagName) {
        Intent intent = new Intent();
        intent.setClass(context, TopActivity.class);
        intent.putExtra("tagId", tagId);
        intent.putExtra("size", size);
        intent.putExtra("tagName", tagName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_top;
    }

    @Override
    protected void initView() {
        // This fills every @InjectView field through TopActivity$$ViewInjector. Until it runs,
        // those fields are null, and both setFragment and the listeners in onMyClick need them.
        ButterKnife.inject(this);
        // getStringExtra returns null when the screen was started without these extras, for
        // example by an Intent not built through launch.
        tagId = getIntent().getStringExtra("tagId");
        tagSize = getIntent().getStringExtra("size");
    }

    @Override
    protected void initData() {
        setFragment();
    }

    /**
     * The order in which fragments are added fixes the page positions, and that order must line up
     * with the titles array. For example, position 1 holds the "week" fragment and is labelled by
     * titles[1].
     */
    private void setFragment() {
        fragmentList = new ArrayList<>();
        fragmentList.add(HomeInfoFragment.getInstance("day", "https://c.gallery.example/top/work_day?"));
        fragmentList.add(HomeInfoFragment.getInstance("week", "https://c.gallery.example/top/work_week?"));
        fragmentList.add(HomeInfoFragment.getInstance("month", "https://c.gallery.example/top/work_month?"));
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from the list, but getPageTitle indexes titles. titles
                // therefore needs at least as many entries as fragmentList, or a tab label lookup
                // goes out of bounds.
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // The tabs are built from the adapter's page titles, so the adapter has to be set first.
        // After linking, tapping a tab and swiping a page stay in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onMyClick() {
        // The back icon closes this activity.
        ivBack.setOnClickListener(v -> finish());
        // Opens the ranking rules page in the browser
        tvMore.setOnClickListener(v -> {
            // ACTION_VIEW with an http address passes the page to any app that handles web links.
            // If no such app exists, startActivity throws ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://b.gallery.example/share/rule_customization"));
            startActivity(intent);
        });
    }
}
