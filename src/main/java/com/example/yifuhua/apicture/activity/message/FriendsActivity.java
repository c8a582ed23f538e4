/*
 * Shows one of three member lists (mutual friends, members followed, or fans), chosen by the
 * "info" extra of the starting intent. getData maps that value to a title and an endpoint, then
 * friends posts a signed request for the first page of 50 and either fills the list through the
 * inner adapter or shows the empty-state image. Tapping a row opens a chat with that member
 * through the IM kit held by BaseApplication. The progress bar is hidden when the window gains
 * focus, apart from the request.
 */
package com.example.yifuhua.apicture.activity.message;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.example.yifuhua.apicture.application.BaseApplication;
import com.example.yifuhua.apicture.entity.my.FansEntity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class FriendsActivity extends AbsBaseActivity {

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
     * Holds the intent's selector value: "friends", "follow" or "fans".
     */
    private String info;
    /**
     * Replaced by each successful response; the item click listener reads this field at tap time,
     * so it indexes the latest list.
     */
    FansEntity fansEntity;
    MyListViewAdapter myListViewAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_resonance;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {

        fansEntity = new FansEntity();
        // The starting screen is expected to put one of the three selector values under "info".
        info = getIntent().getStringExtra("info");
        //数据
        getData(info);
    }

    //根据状态获取数据
    public void getData(String info) {
        //1我的好友列表（互为粉丝）
        //2我的关注列表
        //3我的粉丝列表
        String url = null;
        // Each case sets both the title text and the list endpoint used by the request below.
        switch (info) {
            case "friends":
                tvTitle.setText("我的好友");
                url = "https://api.gallery.example/member/each_friend_list?";
                break;
            case "follow":
                tvTitle.setText("我的关注");
                url = "https://api.gallery.example/member/focus_list?";
                break;
            case "fans":
                tvTitle.setText("我的粉丝");
                url = "https://api.gallery.example/member/fans_list?";
                break;
        }
        // Only the first page, 50 entries, is asked for; no later page is loaded.
        friends("50", "1", url, info);
    }

    @Override
    protected void onMyClick() {
        //返回
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendsActivity.this.finish();
            }
        });
    }

    //布局加载完毕的回调
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Content is shown and the spinner hidden as soon as focus arrives, whether or not the
        // response is in yet; regaining focus repeats the same harmless change.
        if (hasFocus) {
            reAll.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }


    //接口获取数据
    public void friends(String pageSize, String page, String url, final String info) {

        Map<String, String> map = new HashMap<>();
        // member_id and uid both carry the stored uid, so the list is always the current user's
        // own.
        map.put("member_id", ComplexPreferences.getUid());
        map.put("pagesize", pageSize);
        map.put("page", page);
        map.put("uid", ComplexPreferences.getUid());
        // The signature is computed before "sign" is put into the map, so it covers exactly the
        // four parameters above; adding "sign" first would change what is signed.
        final String SIGN = ApiUtil.getWithTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn(url, new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // Errors are only logged, so the list stays empty and no empty-state image
                // appears.
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("report:", response);
                Gson gson = new Gson();
                // A response that is not a success changes nothing on screen.
                if (ApiUtil.isSuccess(response, gson)) {
                    fansEntity = gson.fromJson(response, FansEntity.class);
                    // An empty list hides the ListView and shows the img placeholder instead.
                    if (fansEntity.getData().getList().size() > 0) {
                        myListViewAdapter = new MyListViewAdapter(FriendsActivity.this, fansEntity, info);
                        listView.setAdapter(myListViewAdapter);
                        //进入聊天页面方法
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The position indexes fansEntity's list directly, which matches
                                // the rows because the adapter was built from the same entity;
                                // member_id 42 gives the chat id "yfhnew42".
                                Log.d("FriendsActivity", "yfhnew" + fansEntity.getData().getList().get(position).getMember_id());
                                Intent intent = BaseApplication.getIMKit().getChattingActivityIntent("yfhnew" + fansEntity.getData().getList().get(position).getMember_id(), "YOUR_IM_APP_KEY");
                                startActivity(intent);
                            }
                        });
                    } else {
                        listView.setVisibility(View.INVISIBLE);
                        img.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, map);
    }

    //适配器
    class MyListViewAdapter extends BaseAdapter {

        private Context context;
        private FansEntity fansEntity;
        private String info;

        //构造方法
        public MyListViewAdapter(Context context, FansEntity fansEntity, String info) {
            this.context = context;
            this.fansEntity = fansEntity;
            this.info = info;
        }

        @Override
        public int getCount() {
            // The count is the list size, so every position getView receives is a valid index into
            // that list.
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
            ViewHolder viewHolder = null;

            // A row layout is inflated only when no recycled view is offered; its ViewHolder is
            // stored as the tag and read back on reuse, which avoids repeated view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_my_fans, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            //图片的加载
            if (fansEntity.getData().getList().get(position).getMember_info().getMember_avatar() != null) {
                MyUniversalImageLoaderUtil.initImage(fansEntity.getData().getList().get(position).getMember_info().getMember_avatar(), viewHolder.ivResonance);
            }

            //昵称
            viewHolder.tvName.setText(fansEntity.getData().getList().get(position).getMember_info().getMember_nickname());

            return convertView;
        }

        class ViewHolder {
            @InjectView(R.id.iv_resonance)
            CircleImageView ivResonance;
            @InjectView(R.id.tv_name)
            TextView tvName;
            @InjectView(R.id.img)
            ImageView img;

            ViewHolder(View view) {
                // Binds this holder's fields to the views inside the given row, not the activity's
                // layout.
                ButterKnife.inject(this, view);
            }
        }
    }


}
