/*
 * Shows who has taken part in a tag. The activity reads a tag id from its launch intent, posts a
 * signed request for page 1 with a page size of 50, and on a successful reply parses it with Gson
 * into a ParticipateEntity that backs a new MyAdapter. Each list row shows a member's name, city,
 * work and fan counts, avatar and follow button, plus a horizontal RecyclerAdapter strip of that
 * member's image paths. Avatar taps open CoverActivity, and follow taps go to login when the uid
 * is "0". The loading spinner is swapped for the content when the window gains focus.
 */
package com.example.yifuhua.apicture.activity.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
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
import com.example.yifuhua.apicture.activity.login.LoginActivity;
import com.example.yifuhua.apicture.entity.home.ParticipateEntity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.utils.To;
import com.example.yifuhua.apicture.utils.Utils;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 参与主题activity
 */
public class ParticipateActivity extends AbsBaseActivity {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.re_title)
    RelativeLayout reTitle;
    @InjectView(R.id.list_view)
    ListView listView;
    @InjectView(R.id.img)
    ImageView img;
    @InjectView(R.id.re_all)
    RelativeLayout reAll;
    @InjectView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Replaced by a new adapter on every successful response and stays null until then.
     */
    private MyAdapter myAdapter;
    private ParticipateEntity participateEntity;
    private String size;
    private String tagId;

    /**
     * The extra keys tagId and size must match the names that initData reads back.
     */
    public static void launch(Context context, String tagId, String size) {
        Intent intent = new Intent();
        intent.setClass(context, ParticipateActivity.class);
        intent.putExtra("tagId", tagId);
        intent.putExtra("size", size);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_resonance;
    }

    @Override
    protected void initView() {
        // Binds the @InjectView fields from this activity's content view; tvTitle, listView and
        // the other views are null until this has run.
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        // A placeholder until a successful response replaces it.
        participateEntity = new ParticipateEntity();
        tvTitle.setText("参与人详情");
        tagId = getIntent().getStringExtra("tagId");
        size = getIntent().getStringExtra("size");
        Log.d("ParticipateActivity", size);
        // Requests page 1, so with a pagesize of 50 this call fills the list with at most 50
        // participants.
        getParticipate(tagId, "1");

    }

    /**
     * Builds the request parameters, signs them and posts them asynchronously. The list is filled
     * only from the callback, so nothing is listed until the reply arrives.
     */
    public void getParticipate(String id, String page) {
        String SIGN = "";
        String uid = ApiUtil.getUid();
        Map<String, String> map = new HashMap<>();
        map.put("tag_id", id);
        map.put("page", page);
        map.put("pagesize", "50");
        map.put("uid", uid);
        // 未登录(uid为"0")时使用不带token的签名
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        // The sign entry is added after signing, so the signature covers only tag_id, page,
        // pagesize and uid.
        map.put("sign", SIGN);
        // The map is sent as the parameters of the POST. onError has an empty body and leaves the
        // screen unchanged.
        OkHttpClientUtil.postAsyn("https://api.sample-host.example/tag/participant_list?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                Log.d("getPartiicpate::", response);
                Gson gson = new Gson();
                // Replies that ApiUtil.isSuccess rejects are ignored, which leaves any current
                // adapter in place.
                if (ApiUtil.isSuccess(response, gson)) {
                    participateEntity = gson.fromJson(response, ParticipateEntity.class);
                    // A fresh adapter wraps the parsed entity instead of updating an old one, so
                    // each reply replaces the whole list.
                    myAdapter = new MyAdapter(ParticipateActivity.this, participateEntity);
                    listView.setAdapter(myAdapter);
                }
            }
        }, map);

    }

    @Override
    protected void onMyClick() {
        ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The spinner is hidden when focus arrives, whether or not the request has finished, so
        // the list can still be empty at that point.
        if (hasFocus) {
            progressBar.setVisibility(View.GONE);
            reAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapts the entity's data list to list rows. Each row's fields are read straight from the
     * entity by position rather than through getItem.
     */
    class MyAdapter extends BaseAdapter {
        private Context context;
        private ParticipateEntity participateEntity;
        /**
         * A scratch list reused for every row's image paths. RecyclerAdapter.setData copies it, so
         * clearing it for the next row does not change a strip that is already bound.
         */
        private List<String> list;

        public MyAdapter(Context context, ParticipateEntity participateEntity) {
            this.context = context;
            this.participateEntity = participateEntity;
            list = new ArrayList<>();
        }

        @Override
        public int getCount() {
            // The row count is the size of the parsed participant list.
            return participateEntity.getData().getList().size();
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
            // A new row is inflated and its holder is stored as the view's tag. Recycled rows get
            // that holder back and are rebound with the current position's data.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_participate, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvName.setText(participateEntity.getData().getList().get(position).getMember_nickname());
            // A null city clears the text view.
            if (participateEntity.getData().getList().get(position).getMember_city() != null) {
                viewHolder.tvCity.setText(participateEntity.getData().getList().get(position).getMember_city().toString());
            } else {
                viewHolder.tvCity.setText("");
            }
            // Each count is joined with a suffix; for example, a work_count of 3 gives "3个作品".
            viewHolder.tvWork.setText(participateEntity.getData().getList().get(position).getWork_count() + "个作品");
            viewHolder.tvFans.setText(participateEntity.getData().getList().get(position).getFans_count() + "个粉丝");
            // The avatar is loaded only when it is non-null and non-empty; else the default shows.
            if (participateEntity.getData().getList().get(position).getMember_avatar() != null && participateEntity.getData().getList().get(position).getMember_avatar().toString().length() > 0) {
                MyUniversalImageLoaderUtil.initImage(participateEntity.getData().getList().get(position).getMember_avatar().toString(), viewHolder.ivHead);
            } else {
                viewHolder.ivHead.setImageResource(R.mipmap.um_pic_120px);
            }
            // When is_focus is 0, the follow icon is shown and given a click handler; any other
            // value hides it. Rows are recycled, so both branches must set the visibility.
            if (participateEntity.getData().getList().get(position).getIs_focus() == 0) {
                viewHolder.ivFollow.setVisibility(View.VISIBLE);
                viewHolder.ivFollow.setImageResource(R.mipmap.ico_attantion);
                viewHolder.ivFollow.setOnClickListener(v -> {
                    // A uid of "0" sends the user to LoginActivity instead of following.
                    if (ApiUtil.getUid().equals("0")) {
                        Utils.start_Activity(ParticipateActivity.this, LoginActivity.class, new BasicNameValuePair[0]);
                    } else {
                        ApiUtil.addFollow(context, participateEntity.getData().getList().get(position).getMember_id());
                        // The icon is hidden as soon as addFollow returns.
                        viewHolder.ivFollow.setVisibility(View.GONE);
                        To.showShort(context, "关注 + 1");
                    }
                });
            } else {
                viewHolder.ivFollow.setVisibility(View.GONE);
            }
            viewHolder.ivHead.setOnClickListener(v -> {
                boolean isFocus;
                // isFocus is false only when is_focus is 0, so 0 gives false, and 1 or any other
                // value gives true.
                if (participateEntity.getData().getList().get(position).getIs_focus() == 0) {
                    isFocus = false;
                } else {
                    isFocus = true;
                }
                CoverActivity.launch(context, participateEntity.getData().getList().get(position).getMember_id(), isFocus);
            });

            // The strip gets this row's img_path values in img_info order.
            list.clear();
            for (int i = 0; i < participateEntity.getData().getList().get(position).getImg_info().size(); i++) {
                list.add(participateEntity.getData().getList().get(position).getImg_info().get(i).getImg_path());
            }
            viewHolder.adapter.setData(list);
            return convertView;
        }

        /**
         * Holds one row's views plus that row's own RecyclerAdapter. It is created once per
         * inflated row and reused when the row is recycled.
         */
        class ViewHolder {

            @InjectView(R.id.iv_head)
            CircleImageView ivHead;
            @InjectView(R.id.tv_name)
            TextView tvName;
            @InjectView(R.id.tv_work)
            TextView tvWork;
            @InjectView(R.id.tv_fans)
            TextView tvFans;
            @InjectView(R.id.tv_city)
            TextView tvCity;
            @InjectView(R.id.iv_follow)
            ImageView ivFollow;
            @InjectView(R.id.re_title)
            RelativeLayout reTitle;
            @InjectView(R.id.recycle_view)
            RecyclerView recycleView;

            RecyclerAdapter adapter;

            ViewHolder(View view) {
                // Injection must come first because the next lines use recycleView.
                ButterKnife.inject(this, view);
                adapter = new RecyclerAdapter(context);
                // A span count of 1 with HORIZONTAL orientation lays the images out as one row
                // that scrolls sideways.
                recycleView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                recycleView.setAdapter(adapter);
            }
        }
    }

    /**
     * Feeds a list of image paths to an image strip, one image per item, each loaded through
     * MyUniversalImageLoaderUtil.
     */
    class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ReViewHolder> {

        private Context context;
        private List<String> imgList;

        public RecyclerAdapter(Context context) {
            this.context = context;
        }

        /**
         * Creates the list on first use and otherwise clears it, then copies the given paths in
         * and refreshes all items. For example, a row with 3 paths bound after a row with 5 leaves
         * 3 items.
         */
        public void setData(List<String> strList) {
            if (imgList == null) {
                imgList = new ArrayList<>();
            } else {
                imgList.clear();
            }
            imgList.addAll(strList);
            notifyDataSetChanged();
        }

        @Override
        public ReViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_view, parent, false);
            ReViewHolder reViewHolder = new ReViewHolder(view);
            return reViewHolder;
        }

        @Override
        public void onBindViewHolder(ReViewHolder holder, int position) {
            // Each item loads its path into the image view of the item_recycler_view layout.
            MyUniversalImageLoaderUtil.initImage(imgList.get(position), holder.imageView);
        }

        @Override
        public int getItemCount() {
            return imgList.size();
        }

        class ReViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public ReViewHolder(View view) {
                super(view);
                imageView = (ImageView) view.findViewById(R.id.img);
            }
        }
    }
}
