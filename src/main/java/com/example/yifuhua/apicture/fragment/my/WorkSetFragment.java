/*
 * Shows one member's profile header and a grid of that member's works. getInstance stores the
 * member id and a serialized UserIntrodEntity in the fragment arguments. initView binds the views,
 * and initData reads them, so binding has to happen first. initData starts an asynchronous request
 * for the first page of works and then fills the header from the entity. The response callback
 * either attaches a grid adapter or swaps the grid for a no-data message. onDestroyView clears the
 * bindings, which is why the callback checks that the view still exists.
 */
package com.example.yifuhua.apicture.fragment.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.adapter.my.UserWorkSetAdapter;
import com.example.yifuhua.apicture.entity.my.UserIntrodEntity;
import com.example.yifuhua.apicture.entity.my.UserWorkSetEntity;
import com.example.yifuhua.apicture.fragment.base.AbsBaseFragment;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.example.yifuhua.apicture.widget.MyGridView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class WorkSetFragment extends AbsBaseFragment {

    private UserIntrodEntity userIntrodEntity;
    private String memberId;
    @InjectView(R.id.iv_head)
    CircleImageView ivHead;
    @InjectView(R.id.tv_hobby)
    TextView tvHobby;
    @InjectView(R.id.tv_res)
    TextView tvRes;
    @InjectView(R.id.tv_nodata)
    TextView tvNoData;
    @InjectView(R.id.my_grid_view)
    MyGridView myGridView;
    @InjectView(R.id.scroll_view)
    ScrollView scrollView;
    private UserWorkSetAdapter userWorkSetAdapter;
    private UserWorkSetEntity userWorkSetEntity;

    /**
     * The argument keys "memberId" and "userIntrodEntity" must match the keys initData reads back.
     */
    public static Fragment getInstance(String id, UserIntrodEntity userIntrodEntity) {
        Fragment f = new WorkSetFragment();
        Bundle b = new Bundle();
        b.putString("memberId", id);
        b.putSerializable("userIntrodEntity", userIntrodEntity);
        f.setArguments(b);
        return f;
    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_works, container, false);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    protected void initData() {
        // memberId has to be read before getData runs, because getData puts it in the request map.
        memberId = getArguments().getString("memberId");
        userWorkSetEntity = new UserWorkSetEntity();
        getData();
        userIntrodEntity = (UserIntrodEntity) getArguments().getSerializable("userIntrodEntity");
        // The header shows the resonance count and the works count from the passed entity, not
        // from the works response.
        tvRes.setText("共鸣数 " + userIntrodEntity.getData().getMember_resonance() + " | 作品数 " + userIntrodEntity.getData().getMember_works());
        // A null or empty avatar URL falls back to the bundled default image instead of calling
        // the loader.
        if (userIntrodEntity.getData().getMember_avatar() != null && userIntrodEntity.getData().getMember_avatar().length() > 0) {
            MyUniversalImageLoaderUtil.initImage(userIntrodEntity.getData().getMember_avatar(), ivHead);
        } else {
            ivHead.setImageResource(R.mipmap.nan60);
        }
        tvHobby.setText(userIntrodEntity.getData().getMember_signature());
    }

    @Override
    protected void onMyClick() {

    }


    /**
     * Requests page 1 with 30 items per page for memberId, on behalf of the current uid.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        String uid = ApiUtil.getUid();
        map.put("member_id", memberId);
        map.put("uid", uid);
        map.put("pagesize", "30");
        map.put("page", "1");
        // a uid of "0" means no logged-in user, so the request is signed without a token
        String SIGN;
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        // The sign is computed over the map before "sign" is added, so the signature covers every
        // parameter except itself.
        map.put("sign", SIGN);
        // Posts the signed map asynchronously; errors are only logged, so a failed request leaves
        // the grid as inflated.
        OkHttpClientUtil.postAsyn("https://c.gallery.example/member/workset?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("WorkSet:", response);
                // After onDestroyView, getView() is null and the injected fields have been reset,
                // so a late response stops here.
                if (getView() == null) { return; }
                Gson gson = new Gson();
                // A response that fails the API success check is ignored.
                if (ApiUtil.isSuccess(response, gson)) {
                    userWorkSetEntity = gson.fromJson(response, UserWorkSetEntity.class);
                    // An empty list, for example a member with no works, hides the grid and shows
                    // tvNoData in its place.
                    if (userWorkSetEntity.getData().getList().size() > 0) {
                        userWorkSetAdapter = new UserWorkSetAdapter(getActivity(), userWorkSetEntity, memberId);
                        myGridView.setAdapter(userWorkSetAdapter);
                    } else {
                        myGridView.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references that ButterKnife.inject set in initView.
        ButterKnife.reset(this);
    }
}
