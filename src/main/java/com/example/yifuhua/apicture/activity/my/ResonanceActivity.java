/*
 * Shows one of four member lists, picked by the "info" extra: resonance records, mutual friends,
 * followed members or fans. initData reads the extras and calls getData, which sets the title and
 * endpoint and hands them to resonance. That method builds a signed parameter map and posts it
 * asynchronously. On a successful reply it parses either a ResonanceEntity or a FansEntity, then
 * installs the matching adapter and row click handler, or shows the placeholder image if the list
 * is empty. The spinner is swapped for the content when the window gains focus, not when the reply
 * arrives.
 */
package com.example.yifuhua.apicture.activity.my;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.activity.CoverActivity;
import com.example.yifuhua.apicture.activity.home.CommentActivity;
import com.example.yifuhua.apicture.entity.my.FansEntity;
import com.example.yifuhua.apicture.entity.my.ResonanceEntity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.utils.Utils;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class ResonanceActivity extends AbsBaseActivity {
    /**
     * These fields stay null until ButterKnife.inject in initView fills them through
     * ResonanceActivity$$ViewInjector; getData writes tvTitle, so it relies on that having run
     * first.
     */
    @InjectView(R.id.list_view)
    ListView listView;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.img)
    ImageView img;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.re_title)
    RelativeLayout reTitle;
    @InjectView(R.id.re_all)
    RelativeLayout reAll;
    @InjectView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Taken from the "count" extra; besides going to getData, it is passed to
     * CommentActivity.launch when a resonance row is clicked.
     */
    String count;
    /**
     * Both entities start as empty instances from initData and are replaced by the parsed reply in
     * resonance; the click handlers read these fields at click time, so they see the latest reply.
     */
    FansEntity fansEntity;
    /**
     * Each successful reply with rows builds a new adapter and sets it on listView, replacing the
     * previous one.
     */
    MyListViewAdapter myListViewAdapter;
    ResonanceEntity resonanceEntity;
    ResonanceAdapter resonanceAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_resonance;
    }

    @Override
    protected void initView() {
        // Binds the seven @InjectView fields; nothing may touch them before this.
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        fansEntity = new FansEntity();
        resonanceEntity = new ResonanceEntity();
        // info must be present: getData switches on it, and a switch on a null String throws
        // NullPointerException.
        String info = getIntent().getStringExtra("info");
        count = getIntent().getStringExtra("count");
        Log.d("ResonanceActivity", "count:" + count);
        getData(info,count);
    }

    public void getData(String info, String count) {
        String url = null;
        // A value outside the four cases sets no title and leaves url null, which is still passed
        // to resonance.
        switch (info) {
            case "resonance":
                tvTitle.setText("我的共鸣");
                url = "https://api.service.example/resonance/getlist?";
                break;
            case "friends":
                tvTitle.setText("我的好友");
                url = "https://api.service.example/member/each_friend_list?";
                break;
            case "follow":
                tvTitle.setText("我的关注");
                url = "https://api.service.example/member/focus_list?";
                break;
            case "fans":
                tvTitle.setText("我的粉丝");
                url = "https://api.service.example/member/fans_list?";
                break;
        }

        // Only page "1" is ever requested from here; count goes in as the pageSize argument.
        resonance(count, "1", url, info);
    }


    @Override
    protected void onMyClick() {
        // The back icon just closes this screen.
        ivBack.setOnClickListener(v -> finish()
        );
    }


    /**
     * Runs on every focus change; on gaining focus the spinner is hidden and reAll shown whether
     * or not the request has answered, so the list can look empty until onResponse sets an
     * adapter.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            progressBar.setVisibility(View.GONE);
            reAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the request map, signs it and posts it to url, then uses info to pick the entity type
     * and adapter for the reply. For example, info "fans" with uid "42" sends member_id=42,
     * uid=42, pagesize=50 and page=1 plus sign, and the reply is parsed as FansEntity.
     */
    public void resonance(String pageSize, String page, String url, String info) {
        Map<String, String> map = new HashMap<String, String>();
        String uid = ApiUtil.getUid();
        map.put("member_id", uid);
        // The page size sent is always 50, whatever pageSize holds.
        map.put("pagesize", "50");
        map.put("page", page);
        map.put("uid", uid);
        String SIGN;
        // A uid of "0" selects the signature computed without the token; any other uid uses the
        // token-based one.
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        // sign is put in only after the signature has been computed over the four entries above,
        // so it is not part of what it signs.
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn(url, new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A failed request is only logged; the list and the placeholder image stay as they
                // are.
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                // A reply that ApiUtil.isSuccess rejects changes nothing on screen.
                if (ApiUtil.isSuccess(response, gson)) {
                    // "resonance" replies parse as ResonanceEntity; friends, follow and fans
                    // replies all parse as FansEntity and share MyListViewAdapter.
                    if (info.equals("resonance")) {
                        L.d("ResonanceEntity:", response);
                        resonanceEntity = gson.fromJson(response, ResonanceEntity.class);
                        // With zero rows the list is made INVISIBLE (it keeps its space) and img
                        // is shown in its place.
                        if (resonanceEntity.getData().getList().size() > 0) {
                            resonanceAdapter = new ResonanceAdapter(ResonanceActivity.this, resonanceEntity);
                            listView.setAdapter(resonanceAdapter);
                            // position indexes the entity list directly; the clicked row's work
                            // id, count and member id go to CommentActivity.
                            listView.setOnItemClickListener((parent, view, position, id) ->
                                    CommentActivity.launch(ResonanceActivity.this,
                                            resonanceEntity.getData().getList().get(position).getObject_info().getWork_id(), count,
                                            resonanceEntity.getData().getList().get(position).getMember_id())
                            );
                        } else {
                            listView.setVisibility(View.INVISIBLE);
                            img.setVisibility(View.VISIBLE);
                        }
                    } else {
                        L.d("FansEntity:", response);
                        fansEntity = gson.fromJson(response, FansEntity.class);
                        if (fansEntity.getData().getList().size() > 0) {
                            myListViewAdapter = new MyListViewAdapter(ResonanceActivity.this, fansEntity, info);
                            listView.setAdapter(myListViewAdapter);
                            // Any of the three member lists opens CoverActivity for the clicked
                            // row's member, passed as the "memberId" extra.
                            listView.setOnItemClickListener((parent, view, position, id) -> {
                                        Intent intent = new Intent(ResonanceActivity.this, CoverActivity.class);
                                        intent.putExtra("memberId", fansEntity.getData().getList().get(position).getMember_id());
                                        startActivity(intent);
                                    }
                            );
                        } else {
                            listView.setVisibility(View.INVISIBLE);
                            img.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }, map);

    }

    /**
     * Adapter for the friends, follow and fans lists, all backed by one FansEntity. info decides
     * the row icon and what tapping it does: "follow" and "fans" load the avatar and set an icon
     * from is_each_focus, while "friends" rows only get the nickname and their icon tap has no
     * effect.
     */
    class MyListViewAdapter extends BaseAdapter {

        private Context context;
        private FansEntity fansEntity;
        private String info;
        /** Each row's follow state on the following list: 1 followed (the start), 0 unfollowed. */
        private SparseIntArray flag_attantion_pre = new SparseIntArray();


        public MyListViewAdapter(Context context, FansEntity fansEntity, String info) {
            this.context = context;
            this.fansEntity = fansEntity;
            this.info = info;
        }

        @Override
        public int getCount() {
            // The entity list is held by reference, so changes made through it, such as
            // setIs_each_focus in the click handler, show on the next getView.
            return fansEntity.getData().getList().size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A fresh row is inflated and its holder stored as the tag once; a reused convertView
            // gives back that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_my_fans, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.img.setTag(position);
            // On the follow list an is_each_focus of "1" shows the mutual icon and anything else
            // the followed icon; a null value leaves the icon untouched.
            if (info.equals("follow")) {
                if (fansEntity.getData().getList().get(position).getMember_info().getMember_avatar() != null) {
                    MyUniversalImageLoaderUtil.initImage(fansEntity.getData().getList().get(position).getMember_info().getMember_avatar(), viewHolder.ivResonance);
                }
                if (fansEntity.getData().getList().get(position).getIs_each_focus() != null) {
                    if (fansEntity.getData().getList().get(position).getIs_each_focus().equals("1")) {
                        viewHolder.img.setImageResource(R.mipmap.ico_focus_each_other_100px);
                    } else {
                        viewHolder.img.setImageResource(R.mipmap.ico_attantion_pre_100px);
                    }
                }
                // A row unfollowed here keeps its icon when it is drawn again.
                if (flag_attantion_pre.get(position, 1) == 0) {
                    viewHolder.img.setImageResource(R.mipmap.ico_attantion);
                }
            }
            // On the fans list a non-mutual fan shows ico_attantion, which the click handler below
            // turns into the mutual icon after following back.
            if (info.equals("fans")) {
                if (fansEntity.getData().getList().get(position).getMember_info().getMember_avatar() != null) {
                    MyUniversalImageLoaderUtil.initImage(fansEntity.getData().getList().get(position).getMember_info().getMember_avatar(), viewHolder.ivResonance);
                }
                if (fansEntity.getData().getList().get(position).getIs_each_focus() != null) {
                    if (fansEntity.getData().getList().get(position).getIs_each_focus().equals("1")) {
                        viewHolder.img.setImageResource(R.mipmap.ico_focus_each_other_100px);
                    } else {
                        viewHolder.img.setImageResource(R.mipmap.ico_attantion);
                    }
                }
            }

            // A new listener is set on every bind, capturing this position and holder, so a
            // recycled row acts for the row it now shows; nothing happens when is_each_focus is
            // null.
            viewHolder.img.setOnClickListener(v -> {
                if (fansEntity.getData().getList().get(position).getIs_each_focus() != null) {
                    if (info.equals("fans") && !fansEntity.getData().getList().get(position).getIs_each_focus().equals("1")) {
                        ApiUtil.addFollow(context, fansEntity.getData().getList().get(position).getMember_id());
                        // Writing "1" into the entity makes later binds of this row draw the
                        // mutual icon, and keeps a second tap from calling addFollow again.
                        fansEntity.getData().getList().get(position).setIs_each_focus("1");
                        viewHolder.img.setImageResource(R.mipmap.ico_focus_each_other_100px);
                    }
                    if (info.equals("follow")) {
                        // The default of 1 treats untouched rows as followed. Example: a first tap
                        // on row 3 reads 1, calls cancelFocus, shows ico_attantion and stores 0; a
                        // second tap reads 0, calls addFollow, restores the followed icon and
                        // stores 1.
                        if (flag_attantion_pre.get(position, 1) == 1) {
                            ApiUtil.cancelFocus(context, fansEntity.getData().getList().get(position).getMember_id());
                            viewHolder.img.setImageResource(R.mipmap.ico_attantion);
                            flag_attantion_pre.put(position, 0);
                        } else if (flag_attantion_pre.get(position, 1) == 0) {
                            ApiUtil.addFollow(context, fansEntity.getData().getList().get(position).getMember_id());
                            viewHolder.img.setImageResource(R.mipmap.ico_attantion_pre_100px);
                            flag_attantion_pre.put(position, 1);
                        }
                    }
                }
            });
            // The nickname is set for every info value, including friends.
            viewHolder.tvName.setText(fansEntity.getData().getList().get(position).getMember_info().getMember_nickname());

            return convertView;
        }

        /**
         * Holder for item_my_fans rows;
         * ResonanceActivity$MyListViewAdapter$ViewHolder$$ViewInjector fills its fields during
         * construction.
         */
        class ViewHolder {
            @InjectView(R.id.iv_resonance)
            CircleImageView ivResonance;
            @InjectView(R.id.tv_name)
            TextView tvName;
            @InjectView(R.id.img)
            ImageView img;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

    /**
     * Adapter for the resonance list; each row uses one of two layouts, chosen by object_action,
     * and gets the avatar, first image, nickname and date.
     */
    class ResonanceAdapter extends BaseAdapter {
        private Context context;
        private ResonanceEntity resonanceEntity;

        public ResonanceAdapter(Context context, ResonanceEntity resonanceEntity) {
            this.context = context;
            this.resonanceEntity = resonanceEntity;
        }

        @Override
        public int getCount() {
            return resonanceEntity.getData().getList().size();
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
        public int getViewTypeCount() {
            // Three types cover the values 0, 1 and 2 that getItemViewType returns; ListView needs
            // every returned type below this count and recycles views only within a type.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // An object_action of "1" gives type 1 and "2" gives type 2; any other value, such as
            // "3", gives 0.
            return resonanceEntity.getData().getList().get(position).getObject_action().equals("1") ? 1
                    : resonanceEntity.getData().getList().get(position).getObject_action().equals("2") ? 2 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // ListView hands back convertView only from the same view type. A type 1 row therefore
            // always gets an item_my_resonance2 view tagged with a ViewHolder2, and the other
            // types an item_my_resonance view tagged with a ViewHolder1, so the tag casts hold.
            int type = getItemViewType(position);
            if (type == 1) {

                ViewHolder2 viewHolder2 = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_my_resonance2, parent, false);
                    viewHolder2 = new ViewHolder2(convertView);
                    convertView.setTag(viewHolder2);
                } else {
                    viewHolder2 = (ViewHolder2) convertView.getTag();

                }
                if (resonanceEntity.getData().getList().get(position).getMember_info().getMember_avatar() != null) {
                    MyUniversalImageLoaderUtil.initImage(resonanceEntity.getData().getList().get(position).getMember_info().getMember_avatar(), viewHolder2.ivResonance);
                }
                // Only the first entry of object_imgs_info is shown; with none, img is not set.
                if (resonanceEntity.getData().getList().get(position).getObject_imgs_info().size() > 0) {
                    MyUniversalImageLoaderUtil.initImage(resonanceEntity.getData().getList().get(position).getObject_imgs_info().get(0).getImg_path(), viewHolder2.img);
                }
                if (resonanceEntity.getData().getList().get(position).getMember_info().getMember_nickname().length() > 0) {
                    viewHolder2.tvName.setText(resonanceEntity.getData().getList().get(position).getMember_info().getMember_nickname());
                }


                if (resonanceEntity.getData().getList().get(position).getAdd_time().length() > 0) {
                    // add_time is parsed as a decimal long before Utils.TimeStamp2Date formats it;
                    // a non-numeric value throws NumberFormatException, while an empty one skips
                    // the date.
                    viewHolder2.tvDate.setText(Utils.TimeStamp2Date(Long.parseLong(resonanceEntity.getData().getList().get(position).getAdd_time())));
                }

            } else {
                // Comments (type 2), and any other action (type 0), take the comment row.
                ViewHolder1 viewHolder = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_my_resonance, parent, false);
                    viewHolder = new ViewHolder1(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder1) convertView.getTag();
                }

                if (resonanceEntity.getData().getList().get(position).getMember_info().getMember_avatar() != null) {
                    MyUniversalImageLoaderUtil.initImage(resonanceEntity.getData().getList().get(position).getMember_info().getMember_avatar(), viewHolder.ivResonance);
                }
                if (resonanceEntity.getData().getList().get(position).getObject_imgs_info().size() > 0) {
                    MyUniversalImageLoaderUtil.initImage(resonanceEntity.getData().getList().get(position).getObject_imgs_info().get(0).getImg_path(), viewHolder.img);
                }
                if (resonanceEntity.getData().getList().get(position).getMember_info().getMember_nickname().length() > 0) {
                    viewHolder.tvName.setText(resonanceEntity.getData().getList().get(position).getMember_info().getMember_nickname());
                }
                // Only this layout has tvContent; the comment text is set without any check.
                viewHolder.tvContent.setText(resonanceEntity.getData().getList().get(position).getCommont());

                if (resonanceEntity.getData().getList().get(position).getAdd_time().length() > 0) {
                    viewHolder.tvDate.setText(Utils.TimeStamp2Date(Long.parseLong(resonanceEntity.getData().getList().get(position).getAdd_time())));
                }
            }


            return convertView;
        }


        /**
         * Holder for item_my_resonance rows; the ViewHolder1 injector fills its fields during
         * construction.
         */
        class ViewHolder1 {
            @InjectView(R.id.iv_resonance)
            CircleImageView ivResonance;
            @InjectView(R.id.tv_name)
            TextView tvName;
            @InjectView(R.id.tv_content)
            TextView tvContent;
            @InjectView(R.id.tv_date)
            TextView tvDate;
            @InjectView(R.id.img)
            ImageView img;
            @InjectView(R.id.iv_point)
            ImageView ivPoint;

            ViewHolder1(View view) {
                ButterKnife.inject(this, view);
            }
        }

        /**
         * Holder for item_my_resonance2 rows, used for type 1; it has ivLike where ViewHolder1 has
         * tvContent.
         */
        class ViewHolder2 {
            @InjectView(R.id.iv_resonance)
            CircleImageView ivResonance;
            @InjectView(R.id.tv_name)
            TextView tvName;
            @InjectView(R.id.iv_like)
            ImageView ivLike;
            @InjectView(R.id.tv_date)
            TextView tvDate;
            @InjectView(R.id.img)
            ImageView img;
            @InjectView(R.id.iv_point)
            ImageView ivPoint;

            ViewHolder2(View view) {
                ButterKnife.inject(this, view);
            }
        }

    }
}
