/*
 * Shows one member's profile. The fragment reads a member id from its arguments, binds its views,
 * and shows the edit button only when that id equals the stored uid. It then posts a signed
 * request and parses the JSON reply into a UserIntrodEntity. That entity fills the header texts
 * and avatar and feeds two list adapters, one over winning works and one over exhibition works.
 * The edit click passes the same entity field to EditInfoActivity. onDestroyView resets the bound
 * views, and the response callback returns early once the view is gone.
 */
package com.example.yifuhua.apicture.fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.my.EditInfoActivity;
import com.example.yifuhua.apicture.entity.my.UserIntrodEntity;
import com.example.yifuhua.apicture.fragment.base.AbsBaseFragment;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.example.yifuhua.apicture.widget.MyListView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class IntrodFragment extends AbsBaseFragment {

    /**
     * Starts as an empty entity in initData and is replaced by each successful response; the edit
     * click sends whichever instance is current at click time.
     */
    private UserIntrodEntity userIntrodEntity;

    @InjectView(R.id.iv_head)
    CircleImageView ivHead;
    @InjectView(R.id.tv_hobby)
    TextView tvHobby;
    @InjectView(R.id.tv_res)
    TextView tvRes;
    @InjectView(R.id.iv_edit)
    ImageView ivEdit;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.area)
    TextView area;
    @InjectView(R.id.tv_area)
    TextView tvArea;
    @InjectView(R.id.school)
    TextView school;
    @InjectView(R.id.tv_school)
    TextView tvSchool;
    @InjectView(R.id.re_info)
    RelativeLayout reInfo;
    @InjectView(R.id.tv_win)
    TextView tvWin;
    @InjectView(R.id.tv_work)
    TextView tvWork;
    @InjectView(R.id.win_list_view)
    MyListView winListView;
    @InjectView(R.id.work_list_view)
    MyListView workListView;
    @InjectView(R.id.tv_nodata)
    TextView tvNodata;
    @InjectView(R.id.scroll_view)
    ScrollView scrollView;
    @InjectView(R.id.iv_sex)
    ImageView ivSex;
    @InjectView(R.id.info_layout)
    LinearLayout infoLayout;
    /**
     * Set from the arguments in initData and used both for the owner check and as member_id in the
     * request.
     */
    private String memberId;

    /**
     * initData reads memberId back from the arguments placed here, so a fragment created without
     * this argument has no id to read.
     */
    public static Fragment getInstance(String memberId) {
        Fragment f = new IntrodFragment();
        Bundle bundle = new Bundle();
        bundle.putString("memberId", memberId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_introd, container, false);
    }

    @Override
    protected void initView(final View view) {
        // Fills the @InjectView fields through IntrodFragment$$ViewInjector; initData touches
        // ivEdit, so it needs this to have run first.
        ButterKnife.inject(this, view);
    }

    @Override
    protected void initData() {

        userIntrodEntity = new UserIntrodEntity();
        memberId = getArguments().getString("memberId");

        // Equality with the locally stored uid means the profile is the user's own and the edit
        // button shows; for any other member the button is GONE and takes no space.
        if (memberId.equals(ComplexPreferences.getUid())) {
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
        }
        getData();
    }

    @Override
    protected void onMyClick() {
        // Each click builds a new Bundle with the current entity under the key userDetail; before
        // the first successful response, that entity is the empty one created in initData.
        ivEdit.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), EditInfoActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("userDetail", userIntrodEntity);
            i.putExtras(b);
            getActivity().startActivity(i);
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Builds the form parameters, signs them, then adds the signature and posts
        // asynchronously; results arrive only through the callback below.
        Map<String, String> map = new HashMap<>();
        String SIGN;
        String uid = ApiUtil.getUid();
        map.put("member_id", memberId);
        map.put("uid", uid);
        map.put("pagesize", "10");
        map.put("page", "1");
        // A uid of "0" selects signing without a token, and any other uid signing with one. The
        // sign is computed before it is put into map, so it covers only member_id, uid, pagesize
        // and page.
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.api.example/member/detail?", new OkHttpClientUtil.ResultCallback<String>() {
            // Errors are only logged, and the views keep their layout defaults.
            @Override
            public void onError(Request request, Exception e) {
                // 请求出错返回的数据
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("Introd:", response);
                // The response can arrive after onDestroyView has reset the bound fields to null;
                // returning when getView() is null keeps the code below from dereferencing them.
                if (getView() == null) { return; }

                Gson gson = new Gson();
                // Only a reply that ApiUtil.isSuccess accepts replaces the entity; otherwise the
                // old entity and the views stay as they were.
                if (ApiUtil.isSuccess(response, gson)) {
                    userIntrodEntity = gson.fromJson(response, UserIntrodEntity.class);
                    // Both counts are shown only when both strings are non-empty: resonance "5"
                    // with works "" falls to the else branch and shows 0 for both.
                    if (userIntrodEntity.getData().getMember_resonance().length() > 0
                            && userIntrodEntity.getData().getMember_works().length() > 0) {
                        tvRes.setText("共鸣数 " + userIntrodEntity.getData().getMember_resonance() + " | 作品数 " + userIntrodEntity.getData().getMember_works());
                    } else {
                        tvRes.setText("共鸣数 " + 0 + " | 作品数 " + 0);
                    }

                    // A null or empty avatar URL shows the bundled default image instead of
                    // starting a load.
                    if (userIntrodEntity.getData().getMember_avatar() != null
                            && userIntrodEntity.getData().getMember_avatar().length() > 0) {
                        MyUniversalImageLoaderUtil.initImage(userIntrodEntity.getData().getMember_avatar(), ivHead);
                    } else {
                        ivHead.setImageResource(R.mipmap.nan60);
                    }

                    // The empty-profile case needs city to be non-null and every one of nickname,
                    // city, colleges, winning works and exhibition works to be empty. It then
                    // shows tvNodata and hides infoLayout, and none of the fields below are
                    // filled.
                    if (userIntrodEntity.getData().getMember_city() != null
                            && userIntrodEntity.getData().getMember_nickname().length() == 0
                            && userIntrodEntity.getData().getMember_city().length() == 0
                            && userIntrodEntity.getData().getMember_college().size() == 0
                            && userIntrodEntity.getData().getMember_winning_work().size() == 0
                            && userIntrodEntity.getData().getMember_exhibition_work().size() == 0) {
                        tvNodata.setVisibility(View.VISIBLE);
                        infoLayout.setVisibility(View.GONE);
                    } else {
                        if (userIntrodEntity.getData().getMember_sex() != null
                                && userIntrodEntity.getData().getMember_sex().length() > 0) {
                            // Sex "1" gives the male icon and any other non-empty value the female
                            // icon; a null or empty value leaves ivSex as the layout set it.
                            if (userIntrodEntity.getData().getMember_sex().equals("1")) {
                                ivSex.setImageResource(R.mipmap.ico_male_24px);
                            } else {
                                ivSex.setImageResource(R.mipmap.ico_female_24px);
                            }
                        }
                        tvHobby.setText(userIntrodEntity.getData().getMember_signature());
                        tvName.setText(userIntrodEntity.getData().getMember_nickname());
                        tvArea.setText(userIntrodEntity.getData().getMember_city());
                        if (userIntrodEntity.getData().getMember_college() != null
                                && userIntrodEntity.getData().getMember_college().size() > 0) {
                            // Only the first college in the list is shown; an empty list leaves
                            // tvSchool unchanged.
                            tvSchool.setText(userIntrodEntity.getData().getMember_college().get(0));
                        }
                        // Each adapter is created only when its list has entries, so an empty list
                        // leaves its list view without a new adapter.
                        if (userIntrodEntity.getData().getMember_winning_work().size() > 0) {
                            myAdapter = new MyAdapter(getActivity(), userIntrodEntity);
                            winListView.setAdapter(myAdapter);
                        }
                        if (userIntrodEntity.getData().getMember_exhibition_work().size() > 0) {
                            myAdapter2 = new MyAdapter2(getActivity(), userIntrodEntity);
                            workListView.setAdapter(myAdapter2);
                        }
                    }
                }
            }
        }, map);
    }

    /**
     * Turns the winning-work list of the entity passed to the constructor into rows of
     * item_user_introd_win. It keeps that instance, so later replacements of the fragment's field
     * do not reach it.
     */
    class MyAdapter extends BaseAdapter {

        private Context context;
        private UserIntrodEntity userIntrodEntity;

        public MyAdapter(Context context, UserIntrodEntity userIntrodEntity) {
            this.context = context;
            this.userIntrodEntity = userIntrodEntity;
        }

        @Override
        public int getCount() {
            // The row count is read from the list each time, so the list must stay unchanged while
            // the adapter is attached, or getView positions can run past its end.
            return userIntrodEntity.getData().getMember_winning_work().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A new row inflates the layout and stores its ViewHolder as the tag. A recycled row
            // reuses that tag, which works because every view this adapter inflates gets tagged.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_user_introd_win, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Recycled rows can carry either state, so both branches set view1. Position 0 hides
            // it while keeping its space, and every later position shows it.
            if (position == 0) {
                viewHolder.view1.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.view1.setVisibility(View.VISIBLE);
            }
            viewHolder.tvYear.setText(userIntrodEntity.getData().getMember_winning_work().get(position).getYear());
            viewHolder.tvWork.setText(userIntrodEntity.getData().getMember_winning_work().get(position).getWork_name());
            viewHolder.tvArea.setText(userIntrodEntity.getData().getMember_winning_work().get(position).getOrganizer());
            viewHolder.tvWin.setText(userIntrodEntity.getData().getMember_winning_work().get(position).getBonus());
            return convertView;
        }

        /**
         * Binds one row's views through its own view injector when constructed; img, view2 and
         * reInfo are bound but never set by getView.
         */
        class ViewHolder {
            @InjectView(R.id.view_1)
            View view1;
            @InjectView(R.id.img)
            ImageView img;
            @InjectView(R.id.view_2)
            View view2;
            @InjectView(R.id.tv_year)
            TextView tvYear;
            @InjectView(R.id.tv_work)
            TextView tvWork;
            @InjectView(R.id.tv_area)
            TextView tvArea;
            @InjectView(R.id.tv_win)
            TextView tvWin;
            @InjectView(R.id.re_info)
            RelativeLayout reInfo;

            ViewHolder(final View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

    /**
     * Uses the same row layout and binding as MyAdapter, but over the exhibition-work list.
     */
    class MyAdapter2 extends BaseAdapter {

        private Context context;
        private UserIntrodEntity userIntrodEntity;

        public MyAdapter2(Context context, UserIntrodEntity userIntrodEntity) {
            this.context = context;
            this.userIntrodEntity = userIntrodEntity;
        }

        @Override
        public int getCount() {
            return userIntrodEntity.getData().getMember_exhibition_work().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_user_introd_win, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (position == 0) {
                viewHolder.view1.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.view1.setVisibility(View.VISIBLE);
            }
            viewHolder.tvYear.setText(userIntrodEntity.getData().getMember_exhibition_work().get(position).getYear());
            viewHolder.tvWork.setText(userIntrodEntity.getData().getMember_exhibition_work().get(position).getWork_name());
            viewHolder.tvArea.setText(userIntrodEntity.getData().getMember_exhibition_work().get(position).getOrganizer());
            // Unlike MyAdapter, tvWin is not written here, so it shows whatever the inflated
            // layout holds.
            return convertView;
        }

        class ViewHolder {
            @InjectView(R.id.view_1)
            View view1;
            @InjectView(R.id.img)
            ImageView img;
            @InjectView(R.id.view_2)
            View view2;
            @InjectView(R.id.tv_year)
            TextView tvYear;
            @InjectView(R.id.tv_work)
            TextView tvWork;
            @InjectView(R.id.tv_area)
            TextView tvArea;
            @InjectView(R.id.tv_win)
            TextView tvWin;
            @InjectView(R.id.re_info)
            RelativeLayout reInfo;

            ViewHolder(final View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

    /**
     * Assigned only in the response callback, and only when the matching list is non-empty; null
     * before that.
     */
    private MyAdapter myAdapter;
    private MyAdapter2 myAdapter2;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this every @InjectView field is null, which is why onResponse returns early once
        // getView() is null.
        ButterKnife.reset(this);
    }
}
