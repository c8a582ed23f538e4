/*
 * Shows a search box above three tabbed pages and sends each submitted query to all pages through
 * the default EventBus. initView fills the view fields and initData builds the pager, its
 * fragments and tab titles from them, so injection must run before initData. onMyClick wires the
 * clear button, the cancel button, the keyboard submit action and a watcher that reports when the
 * box becomes empty.
 */
package com.example.yifuhua.apicture.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.entity.bean.SearchTag;
import com.example.yifuhua.apicture.entity.bean.SearchWork;
import com.example.yifuhua.apicture.entity.bean.SearcheUser;
import com.example.yifuhua.apicture.fragment.home.SearchFragment;
import com.example.yifuhua.apicture.fragment.home.UserFragment;
import com.example.yifuhua.apicture.fragment.home.WorkFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AbsBaseActivity {

    @InjectView(R.id.iv_search)
    ImageView ivSearch;
    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.iv_cancel)
    ImageView ivCancel;
    @InjectView(R.id.re_search)
    RelativeLayout reSearch;
    @InjectView(R.id.tv_cancel)
    TextView tvCancel;
    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;
    @InjectView(R.id.view_pager)
    ViewPager viewPager;
    private String keyWords;
    /**
     * getPageTitle indexes this array by adapter position, so it must keep the same order and
     * count as fragmentList.
     */
    private String[] titles = new String[]{"标签", "作品", "用户"};
    private List<Fragment> fragmentList;
    private FragmentPagerAdapter pagerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }


    @Override
    protected void initView() {
        // Every later method reads the fields filled here, so it must run before setFragment and
        // onMyClick.
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        setFragment();
    }

    private void setFragment() {
        fragmentList = new ArrayList<>();
        // The add order sets the page order: position 0 gets the first title, 1 the second and 2
        // the third.
        fragmentList.add(SearchFragment.getInstance());
        fragmentList.add(WorkFragment.getInstance());
        fragmentList.add(UserFragment.getInstance());
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter returns the instances held in the list and does not create a new
                // fragment per position.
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
        // All three pages stay alive, so each one receives the search events of its tab.
        viewPager.setOffscreenPageLimit(2);
        // This runs after setAdapter so that the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onMyClick() {
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the box fires onTextChanged with a zero-length text, which posts the
                // empty event below.
                etSearch.setText("");
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null when the keyboard action fires, so it is checked before
                // reading the key code. A hardware or soft Enter key counts as a submit as well as
                // IME_ACTION_SEND; its release is consumed, as its press has searched already.
                if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // An empty query posts nothing, but the action is still consumed by returning
                    // true.
                    if (etSearch.getText().toString().length()>0){
                        // Each page type gets its own event class, all carrying the same text:
                        // submitting "cat" posts a SearchTag, a SearchWork and a SearcheUser, each
                        // with info "cat".
                        SearchTag searchTag = new SearchTag();
                        searchTag.setInfo(etSearch.getText().toString());
                        searchTag.setType("SearchTag");
                        EventBus.getDefault().post(searchTag);
                        SearchWork searchWork = new SearchWork();
                        searchWork.setType("SearchWork");
                        searchWork.setInfo(etSearch.getText().toString());
                        EventBus.getDefault().post(searchWork);
                        SearcheUser s = new SearcheUser();
                        s.setInfo(etSearch.getText().toString());
                        s.setType("SearchUser");
                        EventBus.getDefault().post(s);
                    }
                    return true;
                }
                // Other editor actions are left to the view's default handling.
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This posts the Integer 0 whenever the text becomes empty, whether by deleting or
                // by the clear button. Non-empty edits post nothing, so searches start only on
                // submit.
                if (s.length()==0)
                EventBus.getDefault().post(0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
