/*
 * Shows one member's works as a list under a header with that member's avatar, signature and
 * resonance and works counts. getInstance puts the member id and profile into the fragment
 * arguments. initData reads them back, fills the header and calls getData. getData posts a signed
 * request for the first page and turns each returned work into a HottestBean for the shared home
 * adapter. initData relies on initView having already injected mListView and tvNodata.
 */
package com.example.yifuhua.apicture.fragment.my;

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
import com.example.yifuhua.apicture.adapter.home.HomeMainAdapter;
import com.example.yifuhua.apicture.entity.bean.HottestBean;
import com.example.yifuhua.apicture.entity.home.ListEntity;
import com.example.yifuhua.apicture.entity.my.UserDynamicEntity;
import com.example.yifuhua.apicture.entity.my.UserIntrodEntity;
import com.example.yifuhua.apicture.fragment.base.AbsBaseFragment;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicFragment extends AbsBaseFragment {
    /**
     * Both views are bound by ButterKnife in initView and set to null again in onDestroyView.
     */
    @InjectView(R.id.list_view)
    ListView mListView;
    @InjectView(R.id.tv_nodata)
    TextView tvNodata;
    /**
     * These header views sit in a separately inflated header layout, not the fragment layout, so
     * initData looks them up by hand instead of injecting them.
     */
    CircleImageView ivHead;
    TextView tvHobby, tvRes;
    /**
     * Collects every converted work and is handed to the adapter in one call once the response
     * loop ends.
     */
    private List<HottestBean> hottestBeanList;
    private String memberId;
    private HomeMainAdapter adapter;//首页主列表适配器
    private UserDynamicEntity userDynamicEntity;
    private UserIntrodEntity userIntrodEntity;
    private HottestBean hottestBean;

    /**
     * The arguments Bundle carries the member id and profile to initData, and the Bundle outlives
     * fragment recreation, unlike constructor fields.
     */
    public static Fragment getInstance(String memberId, UserIntrodEntity userIntrodEntity) {
        Fragment f = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("memberId", memberId);
        bundle.putSerializable("userIntrodEntity", userIntrodEntity);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_dynamic, container, false);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.inject(this, view);

    }

    @Override
    protected void initData() {
        hottestBeanList = new ArrayList<>();
        adapter = new HomeMainAdapter(getActivity(), getActivity());
        mListView.setAdapter(adapter);
        // The header is inflated with no parent and then added to the ListView, so it scrolls with
        // the works and takes list position 0.
        RelativeLayout headerViewLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_myinfo_head, null);
        ivHead = (CircleImageView) headerViewLayout.findViewById(R.id.iv_head);
        tvHobby = (TextView) headerViewLayout.findViewById(R.id.tv_hobby);
        tvRes = (TextView) headerViewLayout.findViewById(R.id.tv_res);
        mListView.addHeaderView(headerViewLayout);
        // Only a fragment built through getInstance has these two argument keys.
        memberId = getArguments().getString("memberId");
        userIntrodEntity = (UserIntrodEntity) getArguments().getSerializable("userIntrodEntity");
        // Both counts must be non-empty to be shown; with resonance "12" and works "" the label
        // still reads "共鸣数 0 | 作品数 0".
        if (userIntrodEntity.getData().getMember_resonance().length() > 0 && userIntrodEntity.getData().getMember_works().length() > 0) {
            tvRes.setText("共鸣数 " + userIntrodEntity.getData().getMember_resonance() + " | 作品数 " + userIntrodEntity.getData().getMember_works());
        } else {
            tvRes.setText("共鸣数 0 | 作品数 0");
        }
        // With no avatar URL the built-in default image is shown instead.
        if (userIntrodEntity.getData().getMember_avatar() != null && userIntrodEntity.getData().getMember_avatar().length() > 0) {
            MyUniversalImageLoaderUtil.initImage(userIntrodEntity.getData().getMember_avatar(), ivHead);
        } else {
            ivHead.setImageResource(R.mipmap.nan60);
        }
        // An empty signature leaves the header layout's own text in place.
        if (userIntrodEntity.getData().getMember_signature() != null && userIntrodEntity.getData().getMember_signature().length() > 0) {
            tvHobby.setText(userIntrodEntity.getData().getMember_signature());
        }
        // The request starts only after the header is filled from the profile.
        getData();
    }

    @Override
    protected void onMyClick() {

    }

    /**
     * Builds the request parameters, signs them according to login state and posts them
     * asynchronously, and the callback fills the list.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        String uid = ApiUtil.getUid();
        String SIGN = "";
        map.put("member_id", memberId);
        map.put("uid", uid);
        // Only the first page of ten is ever requested, and nothing here loads later pages.
        map.put("pagesize", "10");
        map.put("page", "1");
        //uid为"0"(未登录)时使用无token签名获取sign
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        // The sign is added after signing, so it is not part of the parameters it was computed
        // over.
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.service.example/member/dynamic?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A failed request is only logged: the list stays empty and the no-data label
                // stays hidden.
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("Dynamic:", response);
                // A null view means onDestroyView has already run and reset the bound views to
                // null, so the callback stops before touching them.
                if (getView() == null) { return; }
                Gson gson = new Gson();
                // A response that fails the success check is dropped without any visible change.
                if (ApiUtil.isSuccess(response, gson)) {
                    userDynamicEntity = gson.fromJson(response, UserDynamicEntity.class);
                    if (userDynamicEntity.getData().getList().size() > 0) {
                        Log.d("DynamicFragment", "getList");
                        // Each bean merges three sources: work fields from the list item, set
                        // fields from its work_set_info, and member fields from the profile passed
                        // in the arguments rather than from this response.
                        for (int i = 0; i < userDynamicEntity.getData().getList().size(); i++) {
                            ListEntity l = userDynamicEntity.getData().getList().get(i);
                            hottestBean = new HottestBean();
                            hottestBean.setWork_id(l.getWork_id());
                            hottestBean.setWork_name(l.getWork_name());
                            hottestBean.setWork_set_id(l.getWork_set_id());
                            hottestBean.setWork_set_name(l.getWork_set_info().getWork_set_name());
                            hottestBean.setCover_work_id(l.getWork_set_info().getCover_work_id());
                            hottestBean.setCover_work_pic(l.getWork_set_info().getCover_work_pic());
                            hottestBean.setCover_work_height(l.getWork_set_info().getCover_work_height());
                            hottestBean.setCover_work_width(l.getWork_set_info().getCover_work_width());
                            hottestBean.setResonance(l.getWork_set_info().getResonance());
                            hottestBean.setWork_num(l.getWork_set_info().getWork_num());
                            // setAdd_time is called again below with the item's own add_time, and
                            // that later value replaces this one.
                            hottestBean.setAdd_time(l.getWork_set_info().getAdd_time());
                            hottestBean.setUpdate_time(l.getWork_set_info().getUpdate_time());
                            hottestBean.setWork_set_privacy(l.getWork_set_info().getWork_set_privacy());
                            // The member id comes from the fragment arguments, so every bean
                            // carries the profile owner's id.
                            hottestBean.setMember_id(memberId);
                            hottestBean.setMember_name(userIntrodEntity.getData().getMember_name());
                            hottestBean.setMember_avatar(userIntrodEntity.getData().getMember_avatar());
                            hottestBean.setMember_cover(userIntrodEntity.getData().getMember_cover());
                            hottestBean.setMember_cover_width(userIntrodEntity.getData().getMember_cover_width());
                            hottestBean.setMember_cover_height(userIntrodEntity.getData().getMember_cover_height());
                            hottestBean.setMember_nickname(userIntrodEntity.getData().getMember_nickname());
                            hottestBean.setMember_signature(userIntrodEntity.getData().getMember_signature());
                            hottestBean.setMember_truename(userIntrodEntity.getData().getMember_truename());
                            hottestBean.setWorkTagEntities(l.getWork_tag());
                            hottestBean.setImgInfoEntityList(l.getImg_info());
                            hottestBean.setAdd_time(l.getAdd_time());
                            hottestBean.setReview_count(l.getReview_count());
                            hottestBean.setLove_count(l.getLove_count());
                            hottestBean.setResonance_count(l.getResonance_count());
                            hottestBean.setIs_favorites(l.getIs_favorites());
                            hottestBean.setIs_focus(l.getIs_focus());
                            hottestBean.setIs_love(l.getIs_love());
                            // love_count arrives as a string and is parsed, so "7" gives 7 while a
                            // non-numeric value throws NumberFormatException.
                            hottestBean.setZamNum(Integer.parseInt(l.getLove_count()));
                            // The like state is selected only when is_love is exactly 1.
                            hottestBean.setZamSelect(l.getIs_love() == 1);
                            hottestBeanList.add(hottestBean);
                        }
                        adapter.addRefreshData(hottestBeanList);
                    }else {
                        // An empty list shows the no-data label, and the header with the profile
                        // stays visible above it.
                        tvNodata.setVisibility(View.VISIBLE);
                    }
                }

            }
        }, map);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset clears the injected views, which is why the network callback checks getView first.
        ButterKnife.reset(this);
    }
}
