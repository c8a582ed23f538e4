/*
 * Shows one feed of work entries for a home tab, with the feed name and endpoint taken from the
 * fragment's arguments. initData reads them, attaches the adapter, adds a ranking header for the
 * "hottest" feed and fetches the first 10 items. getDataFromNet signs the paging parameters, posts
 * them, and turns each returned entry into a HottestBean for the adapter. Pull to refresh and load
 * more both wait 2500 ms on mHandler and refetch from page 1, and onDestroyView drops any delayed
 * fetch still pending.
 */
package com.example.yifuhua.apicture.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.home.TopActivity;
import com.example.yifuhua.apicture.adapter.home.HomeMainAdapter;
import com.example.yifuhua.apicture.entity.bean.HottestBean;
import com.example.yifuhua.apicture.entity.home.HomeMainEntity;
import com.example.yifuhua.apicture.entity.home.ListEntity;
import com.example.yifuhua.apicture.fragment.base.AbsBaseFragment;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.widget.XListView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeInfoFragment extends AbsBaseFragment implements XListView.IXListViewListener {

    @InjectView(R.id.list_view)
    XListView mListView;
    @InjectView(R.id.iv_no)
    ImageView ivNo;

    private  HomeMainAdapter adapter;
    private  Handler mHandler;
    private String type;
    private String url;
    private List<HottestBean> hottestBeanList;
    private HomeMainEntity homeMainEntity;
    private HottestBean hottestBean;
    /**
     * Shared request parameters, cleared and refilled on every fetch, so each request carries only
     * its own values.
     */
    private  Map<String, String> map;
    private String SIGN;
    /**
     * Items requested per fetch; onLoadMore raises it by 10, so after two loads the request asks
     * for pagesize 30, page 1, and a later onRefresh keeps that size.
     */
    private int pageSize = 10;
    boolean flag = false;

    /**
     * Passes type and url through the arguments Bundle so initData can read them back with
     * getArguments.
     */
    public static Fragment getInstance(String type, String url) {
        Fragment f = new HomeInfoFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("url", url);
        f.setArguments(args);
        return f;
    }


    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_home_hottest, container, false);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.inject(this, view);
        mHandler = new Handler();
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(true);
        mListView.setAutoLoadEnable(true);
        mListView.setXListViewListener(this);
        // Shows the current time as the last refresh time before any data has loaded.
        mListView.setRefreshTime(getTime());
    }

    @Override
    protected void initData() {
        map = new HashMap<>();
        hottestBeanList = new ArrayList<>();
        homeMainEntity = new HomeMainEntity();
        type = getArguments().getString("type");
        url = getArguments().getString("url");
        adapter = new HomeMainAdapter(getActivity(), getActivity());
        mListView.setAdapter(adapter);
        // Only the "hottest" feed gets the clickable header; the other feeds show the list alone.
        if (type.equals("hottest")) {
            LinearLayout headerViewLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.head_view_home_hottest, null);
            mListView.addHeaderView(headerViewLayout);
            // Opens TopActivity with the arguments "0" and "10" plus the header title.
            headerViewLayout.setOnClickListener(v -> TopActivity.launch(getActivity(), "0", "10", "排行榜"));
        }
        // The first fetch uses page size 10, the same as the starting pageSize, so a refresh
        // before any load more asks for the same slice.
        getDataFromNet("10", "1", url);
    }

    @Override
    protected void onMyClick() {

    }

    private void getDataFromNet(String page_size, String page, String url) {
        String uid = ApiUtil.getUid();
        // Cleared first so keys from an earlier call cannot carry over into this request.
        map.clear();
        map.put("pagesize", page_size);
        map.put("page", page);
        map.put("uid", uid);
        Log.d("HomeInfoFragment", uid);
        // uid "0" means not logged in
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        // Added only after signing, so the sign value is not part of the values it was computed
        // from.
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn(url, new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.d("HomeInfo:", "onError() called with: request = [" + request + "], e = [" + e + "]");
            }

            @Override
            public void onResponse(String response) {
                Log.d("HomeInfo:", url + "::" + response);
                // The response can arrive after the view is destroyed and the bound views are
                // reset to null; returning here keeps them from being touched.
                if (getView() == null) return;
                Gson gson = new Gson();
                // A response that ApiUtil does not accept as success leaves the list as it was;
                // onError above only logs.
                if (ApiUtil.isSuccess(response, gson)) {
                    // The same list object is emptied and refilled on each response before it goes
                    // to the adapter.
                    hottestBeanList.clear();
                    homeMainEntity = gson.fromJson(response, HomeMainEntity.class);
                    if (homeMainEntity.getData().getList().size() > 0) {
                        for (int i = 0; i < homeMainEntity.getData().getList().size(); i++) {
                            ListEntity l = homeMainEntity.getData().getList().get(i);
                            hottestBean = new HottestBean();
                            hottestBean.setWork_id(l.getWork_id());
                            hottestBean.setWork_name(l.getWork_name());
                            hottestBean.setWork_set_id(l.getWorkset_info().getWork_set_id());
                            hottestBean.setWork_set_name(l.getWorkset_info().getWork_set_name());
                            hottestBean.setCover_work_id(l.getWorkset_info().getCover_work_id());
                            hottestBean.setCover_work_pic(l.getWorkset_info().getCover_work_pic());
                            hottestBean.setCover_work_height(l.getWorkset_info().getCover_work_height());
                            hottestBean.setCover_work_width(l.getWorkset_info().getCover_work_width());
                            hottestBean.setResonance(l.getWorkset_info().getResonance());
                            hottestBean.setWork_num(l.getWorkset_info().getWork_num());
                            hottestBean.setAdd_time(l.getWorkset_info().getAdd_time());
                            hottestBean.setUpdate_time(l.getWorkset_info().getUpdate_time());
                            hottestBean.setWork_set_privacy(l.getWorkset_info().getWork_set_privacy());
                            hottestBean.setMember_id(l.getMember_info().getMember_id());
                            hottestBean.setMember_name(l.getMember_info().getMember_name());
                            hottestBean.setMember_avatar(l.getMember_info().getMember_avatar());
                            hottestBean.setMember_cover(l.getMember_info().getMember_cover());
                            hottestBean.setMember_cover_width(l.getMember_info().getMember_cover_width());
                            hottestBean.setMember_cover_height(l.getMember_info().getMember_cover_height());
                            hottestBean.setMember_nickname(l.getMember_info().getMember_nickname());
                            hottestBean.setMember_signature(l.getMember_info().getMember_signature());
                            hottestBean.setMember_truename(l.getMember_info().getMember_truename());
                            hottestBean.setWorkTagEntities(l.getWork_tag());
                            hottestBean.setImgInfoEntityList(l.getImg_info());
                            // Overwrites the add_time set from workset_info above, so the bean
                            // keeps the entry's own add_time.
                            hottestBean.setAdd_time(l.getAdd_time());
                            hottestBean.setReview_count(l.getReview_count());
                            hottestBean.setLove_count(l.getLove_count());
                            hottestBean.setResonance_count(l.getResonance_count());
                            hottestBean.setIs_favorites(l.getIs_favorites());
                            hottestBean.setIs_focus(l.getIs_focus());
                            hottestBean.setIs_love(l.getIs_love());
                            // love_count arrives as a string; a non-numeric value makes parseInt
                            // throw NumberFormatException inside this callback.
                            hottestBean.setZamNum(Integer.parseInt(l.getLove_count()));
                            // is_love 0 maps to false and 1 to true; any other value leaves
                            // zamSelect at the bean's default.
                            if (l.getIs_love() == 0) {
                                hottestBean.setZamSelect(false);
                            }
                            if (l.getIs_love() == 1) {
                                hottestBean.setZamSelect(true);
                            }
                            hottestBeanList.add(hottestBean);
                        }
                        adapter.addRefreshData(hottestBeanList);
                    } else {
                        // An empty result hides the list and shows the ivNo image in its place.
                        ivNo.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                    }
                }
            }
        }, map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes delayed refresh and load more runnables so they cannot call getDataFromNet after
        // the views are reset.
        mHandler.removeCallbacksAndMessages(null);
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh() {
        // After a 2500 ms wait, refetches page 1 at the current pageSize; onLoad runs right after
        // the request starts, so the indicators stop before the response arrives.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getDataFromNet(String.valueOf(pageSize), "1", url);
                onLoad();
            }
        }, 2500);
    }

    @Override
    public void onLoadMore() {
        // Load more widens the single page instead of asking for the next one: starting from 10,
        // the first call requests 20 items of page 1, and the whole new list goes to the adapter.
        pageSize += 10;
        Log.d("HomeInfoFragment", "pageSize:" + pageSize);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("HomeInfoFragment", "pageSize:" + pageSize);
                getDataFromNet(String.valueOf(pageSize), "1", url);
                onLoad();
            }
        }, 2500);
    }

    /**
     * Ends both the pull refresh and the load more indicators and stamps the refresh time,
     * whichever gesture started the fetch.
     */
    private void onLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime(getTime());
    }

    /**
     * Formats the current time as month-day hour:minute in Locale.CHINA for the list's last
     * refresh label.
     */
    private String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }
}
