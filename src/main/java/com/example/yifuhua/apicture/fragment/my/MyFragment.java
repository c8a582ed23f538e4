/*
 * Shows the current member's profile page: nickname, avatar, signature, resonance and follow
 * counts, and a grid of recent works. It also has rows that open settings, sharing, favorites, a
 * customer-service chat and member lists. initView binds the views, so onMyClick and the response
 * handler, which both touch them, need it to have run first. initData seeds an empty entity and
 * requests the profile, and onResume requests it again. On success, getData replaces
 * userIntrodEntity, fills the views, rebuilds the grid adapter and wires the avatar and info-row
 * clicks. The count-row handlers read whichever entity is current when clicked.
 */
package com.example.yifuhua.apicture.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.mobileim.conversation.EServiceContact;
import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.MyActivity;
import com.example.yifuhua.apicture.activity.my.EditInfoActivity;
import com.example.yifuhua.apicture.activity.my.FavoritesActivity;
import com.example.yifuhua.apicture.activity.my.ResonanceActivity;
import com.example.yifuhua.apicture.activity.my.SettingActivity;
import com.example.yifuhua.apicture.activity.my.ShareActivity;
import com.example.yifuhua.apicture.application.BaseApplication;
import com.example.yifuhua.apicture.entity.my.UserIntrodEntity;
import com.example.yifuhua.apicture.fragment.base.AbsBaseFragment;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.utils.To;
import com.example.yifuhua.apicture.utils.Utils;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.example.yifuhua.apicture.widget.MyGridView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment-我的
 */
public class MyFragment extends AbsBaseFragment {
    @InjectView(R.id.title)
    RelativeLayout title;
    @InjectView(R.id.iv_head)
    CircleImageView ivHead;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.re_info)
    RelativeLayout reInfo;
    @InjectView(R.id.info_view)
    View infoView;

    @InjectView(R.id.tv_resonance)
    TextView tvResonance;
    @InjectView(R.id.line_resonance)
    LinearLayout lineResonance;
    @InjectView(R.id.tv_friends)
    TextView tvFriends;
    @InjectView(R.id.line_friends)
    LinearLayout lineFriends;
    @InjectView(R.id.tv_follow)
    TextView tvFollow;
    @InjectView(R.id.line_follow)
    LinearLayout lineFollow;
    @InjectView(R.id.tv_fans)
    TextView tvFans;
    @InjectView(R.id.tv_sig)
    TextView tvSig;
    @InjectView(R.id.line_fans)
    LinearLayout lineFans;
    @InjectView(R.id.re_count)
    RelativeLayout reCount;
    @InjectView(R.id.iv_home)
    ImageView ivHome;
    @InjectView(R.id.my_grid_view)
    MyGridView myGridView;
    @InjectView(R.id.re_home)
    RelativeLayout reHome;
    @InjectView(R.id.home_view)
    View homeView;
    @InjectView(R.id.iv_collection)
    ImageView ivCollection;
    @InjectView(R.id.re_collection)
    RelativeLayout reCollection;
    @InjectView(R.id.collection_view)
    View collectionView;
    @InjectView(R.id.iv_share)
    ImageView ivShare;
    @InjectView(R.id.re_share)
    RelativeLayout reShare;
    @InjectView(R.id.share_view)
    View shareView;
    @InjectView(R.id.iv_opinion)
    ImageView ivOpinion;
    @InjectView(R.id.re_opinion)
    RelativeLayout reOpinion;
    @InjectView(R.id.opinion_view)
    View opinionView;
    @InjectView(R.id.view)
    View mView;
    @InjectView(R.id.iv_set)
    ImageView ivSet;
    @InjectView(R.id.re_set)
    RelativeLayout reSet;
    private BaseAdapter adapter;
    /**
     * Replaced by each response that passes ApiUtil.isSuccess. The click handlers read this field
     * at click time, not a copy.
     */
    UserIntrodEntity userIntrodEntity;

    /**
     * Returns a fresh fragment with no arguments; all its data comes from the member/detail
     * request.
     */
    public static Fragment getInstance() {
        Fragment f = new MyFragment();
        return f;
    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    protected void initView(View view) {
        // Fills every @InjectView field from the inflated view; until this runs those fields are
        // null.
        ButterKnife.inject(this, view);
    }

    @Override
    protected void initData() {
        // Gives the entity an empty data object before any response arrives, so the count handlers
        // in onMyClick have a non-null getData() to read.
        userIntrodEntity = new UserIntrodEntity();
        userIntrodEntity.setData(new UserIntrodEntity.DataBean());
        getData();
    }

    @Override
    protected void onMyClick() {
        reSet.setOnClickListener(view -> Utils.start_Activity(getActivity(), SettingActivity.class));
        reShare.setOnClickListener(view -> Utils.start_Activity(getActivity(), ShareActivity.class));
        reCollection.setOnClickListener(view -> Utils.start_Activity(getActivity(), FavoritesActivity.class));
        // Opens the IM kit's chat screen for the fixed contact "demo_service" with group id 0; no
        // login check is made here.
        reOpinion.setOnClickListener(view -> {
            EServiceContact contact = new EServiceContact("demo_service", 0);
            Intent intent = BaseApplication.getIMKit().getChattingActivityIntent(contact);
            startActivity(intent);
        });
        // The uid is read once, when the listeners are set. A uid of "0" counts as not logged in,
        // and the four count rows then show a short "please log in first" prompt instead of
        // navigating.
        final String uid = ComplexPreferences.getUid();
        Log.d("MyFragment", uid);
        lineResonance.setOnClickListener(view -> {
            if (uid.equals("0")) {
                To.showShort(getActivity(), "请先登录");
            } else {
                // Each count row opens ResonanceActivity with one extra whose key names the list.
                // Its value is the matching field; for example, a fans count of 12 is passed as
                // "12" under "fans".
                Utils.start_Activity(getActivity(), ResonanceActivity.class,
                        "resonance", userIntrodEntity.getData().getMember_resonance());
            }
        });
        lineFriends.setOnClickListener(view -> {
            if (uid.equals("0")) {
                To.showShort(getActivity(), "请先登录");
            } else {
                Utils.start_Activity(getActivity(), ResonanceActivity.class,
                        "friends", userIntrodEntity.getData().getEach_focus_count() + "");
            }
        });
        lineFollow.setOnClickListener(view -> {
            if (uid.equals("0")) {
                To.showShort(getActivity(), "请先登录");
            } else {
                Utils.start_Activity(getActivity(), ResonanceActivity.class,
                        "follow", userIntrodEntity.getData().getFocus_count() + "");
            }
        });
        lineFans.setOnClickListener(view -> {
            if (uid.equals("0")) {
                To.showShort(getActivity(), "请先登录");
            } else {
                Utils.start_Activity(getActivity(), ResonanceActivity.class,
                        "fans", userIntrodEntity.getData().getFans_count() + "");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so a request still in flight must not touch them afterwards; see
        // the getView check in onResponse.
        ButterKnife.reset(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Builds a new adapter on each call, holding the given entity. With 5 recent works the grid
     * shows 5 cells, each loading its image. With an empty list it shows 3 cells with the
     * placeholder picture.
     */
    final void setImg(final UserIntrodEntity user) {
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return user.getData().getLast_work().size() > 0 ?
                        user.getData().getLast_work().size() : 3;
            }

            @Override
            public Object getItem(int i) {
                return null;
            }

            @Override
            public long getItemId(int i) {
                return 0;
            }

            @Override
            public View getView(int i, View convertView, ViewGroup viewGroup) {
                // A new cell is inflated on every call; convertView is not reused.
                View view = LayoutInflater.from(MyFragment.this.getActivity()).inflate(
                        R.layout.item_edit_info, viewGroup, false);
                ImageView iv = (ImageView) view.findViewById(R.id.img);
                if (user.getData().getLast_work().size() > 0) {
                    // A work with an empty image path keeps whatever image the item layout
                    // defines.
                    if (user.getData().getLast_work().get(i).getImg_path().length() > 0) {
                        MyUniversalImageLoaderUtil.initImage(user.getData().getLast_work()
                                .get(i).getImg_path(), iv);
                    }
                } else {
                    iv.setImageResource(R.mipmap.um_pic_120px);
                }

                return view;
            }
        };
        myGridView.setAdapter(adapter);
    }

    /**
     * Sends member_id and uid, both set to the stored uid. For uid "0" the map is signed without a
     * token, otherwise with one. The signature is computed before "sign" is added, so only those
     * two params are signed.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("member_id", ComplexPreferences.getUid());
        map.put("uid", ComplexPreferences.getUid());
        String SIGN;
        if (ComplexPreferences.getUid().equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        map.put("sign", SIGN);
        // Runs asynchronously. On error the exception is only logged and the views keep their
        // current values.
        OkHttpClientUtil.postAsyn("https://c.artapp.example/member/detail?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("MyINFO:", response);
                // A response arriving after onDestroyView is dropped here, since ButterKnife.reset
                // has nulled the view fields by then.
                if (getView() == null) { return; }
                Gson gson = new Gson();
                if (ApiUtil.isSuccess(response, gson)) {
                    // The field is replaced before the code check, so a parsed reply with code
                    // other than 1 still becomes the entity the count handlers read, while the
                    // views stay unchanged.
                    userIntrodEntity = gson.fromJson(response, UserIntrodEntity.class);
                    if (userIntrodEntity.getCode() == 1) {
                        tvName.setText(userIntrodEntity.getData().getMember_nickname());
                        tvResonance.setText(userIntrodEntity.getData().getMember_resonance());
                        tvFans.setText(userIntrodEntity.getData().getFans_count() + "");
                        tvFollow.setText(userIntrodEntity.getData().getFocus_count() + "");
                        tvFriends.setText(userIntrodEntity.getData().getEach_focus_count() + "");

                        // A null or empty avatar URL falls back to the default head image.
                        if (userIntrodEntity.getData().getMember_avatar() != null &&
                                userIntrodEntity.getData().getMember_avatar().length() > 0) {
                            MyUniversalImageLoaderUtil.initImage(userIntrodEntity.getData()
                                    .getMember_avatar(), ivHead);
                        } else {
                            ivHead.setImageResource(R.mipmap.logo_head_90px);
                        }
                        // A null or empty signature leaves tvSig with whatever text it already
                        // had.
                        if (userIntrodEntity.getData().getMember_signature() != null &&
                                userIntrodEntity.getData().getMember_signature().length() > 0) {
                            tvSig.setText(userIntrodEntity.getData().getMember_signature());
                        }

                        setImg(userIntrodEntity);


                        // Both listeners are set again on each successful response. They read
                        // userIntrodEntity when clicked, so they use the latest entity.
                        mView.setOnClickListener(v -> {
                            Intent intent = new Intent(getActivity(), MyActivity.class);
                            intent.putExtra("memberId", userIntrodEntity.getData().getMember_id());
                            startActivity(intent);
                        });
                        reInfo.setOnClickListener(v -> {
                            Intent intent = new Intent(getActivity(), EditInfoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("userDetail", userIntrodEntity);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        });
                    }
                }
            }
        }, map);
    }
}
