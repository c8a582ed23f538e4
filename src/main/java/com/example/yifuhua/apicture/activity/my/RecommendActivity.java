/*
 * Lets the user pick one recommended cover image and return its path. initData posts a signed
 * request for the first 30 covers. On success the reply is parsed into recommendEntity and shown
 * through MyGridAdapter. A grid tap stores that cover's first image path in imgList, and complete
 * returns the list with RESULT_OK. recommendEntity and imgList are shared by the network callback
 * and the click listeners.
 */
package com.example.yifuhua.apicture.activity.my;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.adapter.my.MyGridAdapter;
import com.example.yifuhua.apicture.entity.my.RecommendEntity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 编辑推荐
 */
public class RecommendActivity extends AbsBaseActivity {
    private boolean flag = false;
    /**
     * Created in initData; holds at most one path, because the click handler clears it before each
     * add.
     */
    private ArrayList<String> imgList;

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_complete)
    TextView tvComplete;
    @InjectView(R.id.title)
    RelativeLayout title;
    @InjectView(R.id.grid_view)
    GridView gridView;
    private RecommendEntity recommendEntity;
    private MyGridAdapter myAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        imgList = new ArrayList<>();
        recommendEntity = new RecommendEntity();
        // Requests page "1" with 30 covers per page; only this page is ever loaded.
        recommendImg("30", "1");
    }

    @Override
    protected void onMyClick() {
        ivBack.setOnClickListener(v -> {
            finish();
        });
        // Grid items exist only after onResponse has set the adapter, so recommendEntity then
        // holds the parsed response. get(0) needs each item to have at least one img_info entry.
        // A tap picks that cell's image in place of an earlier pick.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            imgList.clear();
            imgList.add(recommendEntity.getData().getList().get(position).getImg_info().get(0).getImg_path());
        });
        // Hands the picked image back as "img"; without a pick it only closes.
        tvComplete.setOnClickListener(v -> {
            if (!imgList.isEmpty()) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("img", imgList));
            }
            finish();
        });
    }

    public void recommendImg(String pageSize, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("pagesize", pageSize);
        map.put("page", page);
        // The uid comes from ComplexPreferences and is always signed with the token variant, with
        // no check for uid "0" as in FavoritesActivity.
        map.put("uid", ComplexPreferences.getUid());
        final String SIGN = ApiUtil.getWithTokenSigned(map);
        // The sign covers pagesize, page and uid; it is added after being computed, so it is not
        // part of its own input.
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.picture-api.example/work/recommend_cover?",
                new OkHttpClientUtil.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        L.d(e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        L.d("recommendImg:", response);
                        Gson gson = new Gson();
                        // If isSuccess rejects the reply, the grid gets no adapter, no cell can be
                        // tapped, and complete only finishes.
                        if (ApiUtil.isSuccess(response, gson)) {
                            // The click listener reads this same field, which is the entity the
                            // new adapter is built from.
                            recommendEntity = gson.fromJson(response, RecommendEntity.class);
                            myAdapter = new MyGridAdapter(RecommendActivity.this, recommendEntity);
                            gridView.setAdapter(myAdapter);
                        }
                    }
                }, map);
    }
}
