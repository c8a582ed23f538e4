/*
 * Shows a tag search screen with a browse panel (reSearch) and a search-result list. The browse
 * panel holds recommended tags in a grid and hot tags in a MyTag container. Events from EventBus
 * switch the screen between the panel and the list. All three requests follow the same path: put
 * parameters in a map, sign the map with ApiUtil (the variant depends on whether uid is "0"), add
 * the signature, post asynchronously, then parse the reply with Gson. Replies that arrive after
 * the fragment's view is gone are dropped. Views are bound and the bus is registered in initView;
 * both are undone in onDestroyView.
 */
package com.example.yifuhua.apicture.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.home.HuaShuoActivity;
import com.example.yifuhua.apicture.activity.home.TagPersonActivity;
import com.example.yifuhua.apicture.adapter.home.HostAdapter;
import com.example.yifuhua.apicture.adapter.home.HotTagAdapter;
import com.example.yifuhua.apicture.adapter.home.LabelGridViewAdapter;
import com.example.yifuhua.apicture.adapter.home.SearchTagAdapter;
import com.example.yifuhua.apicture.entity.bean.LabelBean;
import com.example.yifuhua.apicture.entity.bean.SearchTag;
import com.example.yifuhua.apicture.entity.home.HottestTagEntity;
import com.example.yifuhua.apicture.entity.home.SearchTagEntity;
import com.example.yifuhua.apicture.entity.publish.LabelEntity;
import com.example.yifuhua.apicture.fragment.base.AbsBaseFragment;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.widget.MyGridView;
import com.example.yifuhua.apicture.widget.MyTag;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFragment extends AbsBaseFragment {

    @InjectView(R.id.tv_tag)
    TextView tvTag;
    @InjectView(R.id.grid)
    MyGridView grid;
    @InjectView(R.id.tv_search)
    TextView tvSearch;
    @InjectView(R.id.list_view)
    ListView listView;
    @InjectView(R.id.re_search)
    RelativeLayout reSearch;
    @InjectView(R.id.my_tag)
    MyTag myTag;
    /**
     * Kept after parsing because the grid click listener reads tag id and name from it by
     * position.
     */
    LabelEntity labelEntity;
    /**
     * Backing list for the grid adapter; it is refilled in place on each successful recommend
     * response.
     */
    List<LabelBean> labelBeanList = new ArrayList<>();
    LabelGridViewAdapter labelGridViewAdapter;
    HottestTagEntity hottestTagEntity;
    HostAdapter hostAdapter;
    /**
     * Kept so the result list's click listener can map a clicked position to its tag.
     */
    SearchTagEntity searchEntity;
    SearchTagAdapter searchTagAdapter;
    HotTagAdapter hotTagAdapter;
    private List<LabelBean> tagBeanList = new ArrayList<>();


    /**
     * Creates the fragment with no arguments; all content is loaded later from the network.
     */
    public static Fragment getInstance() {
        Fragment f = new SearchFragment();
        return f;
    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    protected void onMyClick() {

    }

    @Override
    protected void initView(View view) {
        ButterKnife.inject(this, view);
        // Registration lets both onEvent methods receive posts; it must be matched by the
        // unregister in onDestroyView, or the bus keeps a reference to a dead fragment.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initData() {
        // The two requests are independent and each fills its own view, so their replies may
        // arrive in either order.
        getLable();
        getHotTag();
    }

    /**
     * PostThread runs the handler on the posting thread, and the handler changes view visibility,
     * so these events must be posted from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    public void onEvent(SearchTag searchTag) {
        Log.d("SearchFragment", searchTag.getInfo());
        // Only events whose type is exactly "SearchTag" start a search; each one hides the browse
        // panel, shows the list and sends a new request with the event's info as keywords.
        if (searchTag.getType().equals("SearchTag")) {
            reSearch.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            searchTagInfo(searchTag.getInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.PostThread)
    public void onEvent(Integer count) {
        Log.d("SearchFragment", "count:" + count);
        if (count == 0) {
            reSearch.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    //按关键词搜索标签
    public void searchTagInfo(String keywords) {
        String uid = ApiUtil.getUid();
        Log.d("searchTagInfo", keywords);
        Map<String, String> map = new HashMap<>();
        map.put("keywords", keywords);
        // Only the first page, at most 50 results, is requested; nothing here asks for later
        // pages.
        map.put("page", "1");
        map.put("pagesize", "50");
        map.put("uid", uid);
        String SIGN;
        // The signature is computed over the map as it stands, so "sign" itself is left out of the
        // signed input and is added only afterwards.
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.service.example/index/search_tag?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.d("searchTagInfo:", response);
                // The view may be destroyed while the request is in flight; returning here keeps
                // the callback away from fields that ButterKnife.reset has nulled.
                if (getView() == null) return;
                final Gson gson = new Gson();
                if (ApiUtil.isSuccess(response, gson)) {
                    searchEntity = gson.fromJson(response, SearchTagEntity.class);
                    // A non-empty list gets a fresh adapter and click listener. An empty one hides
                    // the list, and since the SearchTag event already hid reSearch, neither panel
                    // is then visible until a count-0 event arrives.
                    if (searchEntity.getData().getList().size() > 0) {
                        searchTagAdapter = new SearchTagAdapter(getActivity(), searchEntity);
                        listView.setAdapter(searchTagAdapter);
                        searchTagAdapter.notifyDataSetChanged();
                        // The listener reads searchEntity at click time, so after a newer search a
                        // position maps into the newest results, matching the newly set adapter.
                        listView.setOnItemClickListener((parent, view, position, id) -> {
                            TagPersonActivity.launch(getActivity(),
                                    searchEntity.getData().getList().get(position).getTag_id(),
                                    "50",
                                    searchEntity.getData()
                                            .getList()
                                            .get(position)
                                            .getTag_name());
                        });
                    } else {
                        listView.setVisibility(View.GONE);
                    }
                }
            }
        }, map);


    }

  //标签列表
    public void getLable() {
        // Unlike the other two requests, the uid here comes from ComplexPreferences rather than
        // ApiUtil.
        String uid = ComplexPreferences.getUid();
        Map<String, String> map = new HashMap<>();
        map.put("tag_type", "11");
        map.put("uid", uid);
        String SIGN;
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.service.example/tag/recommand?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.d("LabelActivity", response);
                if (getView() == null) return;
                final Gson gson = new Gson();
                if (ApiUtil.isSuccess(response,gson)) {
                    labelEntity = gson.fromJson(response, LabelEntity.class);
                    // Clearing before refilling keeps a repeated reply from duplicating grid
                    // entries.
                    labelBeanList.clear();
                    // Besides the isSuccess check, the grid is filled only when code is 1 and at
                    // least one tag came back; otherwise the list stays empty and no adapter is
                    // set.
                    if (labelEntity.getCode() == 1 && labelEntity.getData().getTags().size() > 0) {
                        // Each tag's id, image and name are copied into a LabelBean in response
                        // order, so grid position i matches getTags().get(i).
                        for (int i = 0; i < labelEntity.getData().getTags().size(); i++) {
                            LabelBean labelBean = new LabelBean();
                            labelBean.setTag_id(labelEntity.getData().getTags().get(i).getTag_id());
                            labelBean.setTag_img(labelEntity.getData().getTags().get(i).getTag_img());
                            labelBean.setTag_name(labelEntity.getData().getTags().get(i).getTag_name());
                            labelBeanList.add(labelBean);
                        }

                        labelGridViewAdapter = new LabelGridViewAdapter(getActivity(), labelBeanList);
                        grid.setAdapter(labelGridViewAdapter);
                        // Click lookups go straight to labelEntity by position, which is valid
                        // because the copy loop above neither filters nor reorders.
                        grid.setOnItemClickListener((parent, view, position, id) -> {
                            TagPersonActivity.launch(getActivity(),
                                    labelEntity.getData().getTags().get(position).getTag_id(),
                                    "50",
                                    labelEntity.getData().getTags().get(position).getTag_name());
                        });

                    }
                }
            }
        }, map);

    }


   //热门标签
    public void getHotTag() {
        String uid = ApiUtil.getUid();
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        String SIGN;
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.service.example/tag/hot?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.d("HottestTag:", response);
                if (getView() == null) return;
                final Gson gson = new Gson();
                if (ApiUtil.isSuccess(response, gson)) {
                    hottestTagEntity = gson.fromJson(response, HottestTagEntity.class);
                    // One params object is shared by every hot-tag view; the margins are raw
                    // pixels (45 left and right, 20 top, 10 bottom), not density-scaled.
                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    lp.leftMargin = 45;
                    lp.rightMargin = 45;
                    lp.topMargin = 20;
                    lp.bottomMargin = 10;

                    // One white TextView with the textview_bg background is appended to myTag per
                    // hot tag; existing children are not removed first.
                    for (int i = 0; i < hottestTagEntity.getData().getList().size(); i++) {
                        final TextView view = new TextView(getActivity());
                        view.setText(hottestTagEntity.getData().getList().get(i).getTag_name());
                        view.setTextColor(Color.WHITE);
                        view.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_bg));
                        myTag.addView(view, lp);
                        // The lambda needs an effectively final copy of the loop index to find its
                        // own tag when clicked.
                        final int finalI = i;
                        view.setOnClickListener(v -> {
                            // Hot tags open HuaShuoActivity with the tag's object_id, whereas grid
                            // and list clicks open TagPersonActivity with tag_id.
                            HuaShuoActivity.launch(getActivity(),
                                    hottestTagEntity.getData().getList().get(finalI).getObject_id(),
                                    "50",
                                    hottestTagEntity.getData().getList().get(finalI).getTag_name());
                        });
                    }
                }
            }
        }, map);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register in initView, so no event reaches a fragment
        // whose views are about to be nulled.
        EventBus.getDefault().unregister(this);
        // Nulls all bound views; in-flight callbacks guard against this with their getView()
        // check.
        ButterKnife.reset(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view comes from the base class and the fields are bound against it before it is
        // returned.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, rootView);
        return rootView;
    }
}
