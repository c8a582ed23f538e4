/*
 * Shows the counts of the user's fans, followed accounts and mutual follows, and opens the
 * matching list screen from each row. initView binds the views, and initData starts a signed
 * asynchronous POST. The response callback parses the JSON and writes the three counts into the
 * bound TextViews. onMyClick wires the back arrow and the three rows.
 */
package com.example.yifuhua.apicture.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.entity.message.FocusCountEntity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.utils.Utils;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class NightBookActivity extends AbsBaseActivity {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.title)
    RelativeLayout title;
    @InjectView(R.id.iv_hu_fans_more)
    ImageView ivHuFansMore;
    @InjectView(R.id.tv_hu_fans)
    TextView tvHuFans;
    @InjectView(R.id.re_hu_fans)
    RelativeLayout reHuFans;
    @InjectView(R.id.view_book)
    View viewBook;
    @InjectView(R.id.iv_follow_more)
    ImageView ivFollowMore;
    @InjectView(R.id.tv_follow)
    TextView tvFollow;
    @InjectView(R.id.re_follow)
    RelativeLayout reFollow;
    @InjectView(R.id.view_follow)
    View viewFollow;
    @InjectView(R.id.iv_fans_more)
    ImageView ivFansMore;
    @InjectView(R.id.tv_fans)
    TextView tvFans;
    @InjectView(R.id.re_fans)
    RelativeLayout reFans;
    /**
     * Starts as an empty entity from initData and is replaced only when a response reports
     * success; nothing else reads it.
     */
    private FocusCountEntity focusCountEntity;

    @Override
    protected int getLayout() {
        return R.layout.activity_night_book;
    }

    @Override
    protected void initView() {
        // Must run before a response arrives, because the callback writes into tvFans, tvFollow
        // and tvHuFans.
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        focusCountEntity = new FocusCountEntity();
        getData();
    }

    /**
     * The request body holds "uid" and "sign". The signature is computed over the map while it
     * holds only "uid", and "sign" is added afterwards.
     */
    private void getData() {
        Map<String, String> map = new HashMap<String, String>();
        String uid = ApiUtil.getUid();
        map.put("uid", uid);
        String SIGN;
        // A uid of "0" is signed without a token. For example, {uid:"0"} goes to
        // getWithoutTokenSigned. Any other uid goes to getWithTokenSigned.
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        map.put("sign", SIGN);
        String url = "https://api.sample.example/focus/count?";
        // postAsyn returns at once, and getData itself does nothing with the result. Errors are
        // only logged, so on failure the counts keep whatever text the layout gave them.
        OkHttpClientUtil.postAsyn(url, new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String resultString) {
                L.d("focusCountEntity:", resultString);
                Gson gson = new Gson();
                // If isSuccess rejects the body, the previous entity and the existing text both
                // stay unchanged.
                if (ApiUtil.isSuccess(resultString, gson)) {
                    focusCountEntity = gson.fromJson(resultString, FocusCountEntity.class);
                    // Appending "" turns each count into a String, so setText shows the number as
                    // text.
                    tvFans.setText(focusCountEntity.getData().getFans_count() + "");
                    tvFollow.setText(focusCountEntity.getData().getFocus_count() + "");
                    tvHuFans.setText(focusCountEntity.getData().getEach_focus_count() + "");
                }
            }
        }, map);
    }

    @Override
    protected void onMyClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        reHuFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three rows open FriendsActivity with no extra pairs. They differ only in the
                // tag passed: "friends" for mutual follows, "fans" and "follow".
                Utils.start_Activity(NightBookActivity.this, FriendsActivity.class, "friends", new BasicNameValuePair[0]);
            }
        });
        reFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.start_Activity(NightBookActivity.this, FriendsActivity.class, "fans", new BasicNameValuePair[0]);
            }
        });
        reFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.start_Activity(NightBookActivity.this, FriendsActivity.class, "follow", new BasicNameValuePair[0]);
            }
        });
    }
}
