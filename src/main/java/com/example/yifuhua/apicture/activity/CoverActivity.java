/*
 * Shows a member's cover page. It is opened with a member id and a follow flag as Intent extras,
 * reads them once the views are bound, and then posts a signed request for that member's profile.
 * When the reply reports success, it fills in the nickname, the fan, follow and mutual-friend
 * counts, and the cover image. Tapping the top layout passes the same two extras on to MyActivity.
 */
package com.example.yifuhua.apicture.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.entity.my.CoverEntity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 封面
 */
public class CoverActivity extends AbsBaseActivity{


    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.iv_fengmian)
    ImageView ivFengmian;
    @InjectView(R.id.iv_bg)
    ImageView ivBg;
    @InjectView(R.id.view_hen)
    View viewHen;
    @InjectView(R.id.tv_fans)
    TextView tvFans;
    @InjectView(R.id.fans)
    TextView fans;
    @InjectView(R.id.line_fans)
    LinearLayout lineFans;
    @InjectView(R.id.tv_follow)
    TextView tvFollow;
    @InjectView(R.id.follow)
    TextView follow;
    @InjectView(R.id.line_follow)
    LinearLayout lineFollow;
    @InjectView(R.id.tv_friends)
    TextView tvFriends;
    @InjectView(R.id.friends)
    TextView friends;
    @InjectView(R.id.line_friends)
    LinearLayout lineFriends;
    @InjectView(R.id.re)
    RelativeLayout re;
    @InjectView(R.id.view)
    View view;

    private String memberId;
    private boolean isFocus;

    private CoverEntity coverEntity;

    /**
     * The two extras are read back in initView under these same keys, so the key strings here and
     * there must match.
     */
    public static void launch(Context context,String memberId,boolean isFocus){
        Intent intent = new Intent();
        intent.setClass(context, CoverActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("isFocus", isFocus);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cover;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);

        Intent i = getIntent();

        memberId = i.getStringExtra("memberId");
        // If the extra is absent, the flag falls back to false.
        isFocus = i.getBooleanExtra("isFocus", false);

    }

    @Override
    protected void initData() {
       coverInfo(memberId);
    }

    @Override
    protected void onMyClick() {
        // The listener forwards the same memberId and isFocus this screen received, so MyActivity
        // opens for the same member.
        re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CoverActivity.this, MyActivity.class);
                i.putExtra("memberId", memberId);
                i.putExtra("isFocus",isFocus);
                startActivity(i);
            }
        });
    }

    public void coverInfo(String memberId) {

        //获取用户信息
        Map<String, String> map = new HashMap<>();
        String uid = ApiUtil.getUid();
        // 请求参数
        map.put("member_id", memberId);
        map.put("uid", uid);

        String SIGN;
        // A uid of "0" marks a guest, so the map is signed without a token; any other uid is
        // signed with one.
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }

        // The sign is added only after signing, so it covers just member_id and uid and not
        // itself.
        map.put("sign", SIGN);

        OkHttpClientUtil.postAsyn("https://api.example/member/cover?", new OkHttpClientUtil.ResultCallback<String>() {

            @Override
            public void onError(Request request, Exception e) {
                // Failures are only logged; the views keep whatever the layout already shows.
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {

                L.d("cover:",response);

                Gson gson = new Gson();
                // Nothing on screen changes unless ApiUtil reports the reply as successful.
                if (ApiUtil.isSuccess(response, gson)) {
                    coverEntity = gson.fromJson(response, CoverEntity.class);


                    tvName.setText(coverEntity.getData().getList().getMember_nickname());
                    // Appending an empty string turns each count into text before it reaches
                    // setText.
                    fans.setText(coverEntity.getData().getList().getFans_count() + "");
                    follow.setText(coverEntity.getData().getList().getFocus_count() + "");
                    friends.setText(coverEntity.getData().getList().getEach_friend_count() + "");
                    // With no cover value, ivBg is left unloaded and the view field is made
                    // visible instead.
                    if(coverEntity.getData().getList().getMember_cover() != null) {

                        MyUniversalImageLoaderUtil.initImage(coverEntity.getData().getList().getMember_cover().toString(),ivBg);

                    }else{
                        view.setVisibility(View.VISIBLE);
                    }


                }
            }
        }, map);
    }
}
