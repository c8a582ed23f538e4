/*
 * Hosts the home screen: a TabLayout over a ViewPager of three HomeInfoFragment pages, a search
 * button, and a publish bar that plays a slide animation. initView binds the views and registers
 * with EventBus, initData builds the pager, and onDestroyView unregisters and clears the bindings,
 * so the bus subscription and view fields last as long as the view. An "addWork" event shows the
 * publish bar, animates it and rebuilds the pages, and a background thread plus handler hide the
 * bar two seconds later.
 */
package com.example.yifuhua.apicture.fragment.home;

import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.home.SearchActivity;
import com.example.yifuhua.apicture.fragment.base.AbsBaseFragment;
import com.example.yifuhua.apicture.utils.Utils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class HomeFragment extends AbsBaseFragment {
    @InjectView(R.id.iv_title)
    ImageView ivTitle;
    @InjectView(R.id.iv_search)
    ImageView ivSearch;
    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;
    @InjectView(R.id.iv_publish)
    ImageView ivPublish;
    @InjectView(R.id.view_publish)
    View viewPublish;

    private FragmentPagerAdapter pagerAdapter;

    @InjectView(R.id.re_publish)
    RelativeLayout rePublish;

    @InjectView(R.id.view_pager)
    ViewPager viewPager;
    @InjectView(R.id.lin)
    LinearLayout lin;


    private List<Fragment> fragmentList;

    /**
     * Tab labels, read by getPageTitle by position; their order must match the pages added in
     * setFragment.
     */
    private String[] titles = {"推荐", "最新", "关注"};


    public static Fragment getInstance() {
        Fragment f = new HomeFragment();
        return f;
    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        setFragment();
    }



    /**
     * Runs on the thread that posted the event; any string other than "addWork" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    public void onEvent(String str) {
        if(str.equals("addWork")) {
            setCarRun();
            // Builds three new page fragments and a new adapter, so the pager gets fresh page
            // instances.
            setFragment();
        }
    }


    private void setCarRun() {
        rePublish.setVisibility(View.VISIBLE);
        // Relative to its own width, viewPublish moves from one width left of its place to one
        // width right, with no vertical movement; for a 300 px wide view that is -300 px to +300
        // px.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(2000);
        viewPublish.startAnimation(translateAnimation);
        // hide the publish bar once the animation has finished
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The sleep matches the 2000 ms animation, so the bar is hidden as the slide
                    // ends, and the message hands the hide step to handler's thread instead of
                    // this background one.
                    Thread.sleep(2000);
                    handler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; the getView check skips the
     * hide when the view, and with it rePublish, is already gone after reset.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (getView() == null) return true;
            rePublish.setVisibility(View.GONE);
            return true;
        }
    });


    @Override
    protected void onMyClick() {
        ivSearch.setOnClickListener(v -> {
            Utils.start_Activity(getActivity(), SearchActivity.class, new BasicNameValuePair[0]);
        });
    }

    private void setFragment() {
        fragmentList = new ArrayList<>();
        fragmentList.add(HomeInfoFragment.getInstance("hottest", "https://api.host.example/index/recommend?"));
        fragmentList.add(HomeInfoFragment.getInstance("newest", "https://api.host.example/index/new?"));
        fragmentList.add(HomeInfoFragment.getInstance("focus", "https://api.host.example/index/focus?"));
        // getItem returns the prebuilt fragments and getCount follows the list size, while
        // getPageTitle indexes titles, so the list cannot grow past three entries.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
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
        // Builds one tab per pager page, labelled from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }
}
