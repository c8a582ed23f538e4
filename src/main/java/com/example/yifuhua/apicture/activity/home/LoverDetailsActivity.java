/*
 * Shows the members who liked an object. initData reads the object id and page size from the
 * launching Intent, and loveDetails posts a signed request. Its callback parses the reply into
 * LoveDeatilsEntity and puts a new MyListViewAdapter on the list view. The adapter draws each
 * member from that entity. Tapping the avatar opens CoverActivity, and tapping the icon follows or
 * unfollows through ApiUtil. The view fields are filled by ButterKnife in initView, so they must
 * not be read before that call.
 */
package com.example.yifuhua.apicture.activity.home;

import android.content.Context;
import android.content.Intent;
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
import com.example.yifuhua.apicture.entity.home.LoveDeatilsEntity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 点赞人员列表
 */

public class LoverDetailsActivity extends AbsBaseActivity {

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
    /**
     * Stays null until the first successful response, and each successful response replaces it
     * with a new instance.
     */
    private MyListViewAdapter myListViewAdapter;
    @InjectView(R.id.progress_bar)
    ProgressBar progressBar;
    private String objectId;
    private String pageSize;
    /**
     * Starts as an empty entity in initData and is then overwritten by the parsed reply; the
     * adapter keeps its own reference to the entity it was built with.
     */
    private LoveDeatilsEntity loverDetailsEntity;

    @Override
    protected int getLayout() {
        return R.layout.activity_resonance;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);
        tvTitle.setText("点赞人列表");
    }

    @Override
    protected void initData() {
        // The caller must supply the extras "objectId" and "size". "size" is sent unchanged as the
        // pagesize parameter.
        Intent i = getIntent();
        objectId = i.getStringExtra("objectId");
        pageSize = i.getStringExtra("size");
        Log.d("LoverDetailsActivity", objectId);
        loverDetailsEntity = new LoveDeatilsEntity();
        // Requests only page "1" with object type "1", so the list shows at most one page of
        // likers.
        loveDetails(objectId, "1", pageSize, "1");
    }

    @Override
    protected void onMyClick() {
        /**
         * 点击返回事件
         */
        ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Shows the content and hides the spinner once the window gains focus, whether or not the
        // network reply has arrived yet. The rows appear later, when the callback sets the
        // adapter.
        if (hasFocus) {
            reAll.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * 资源点赞人详情
     */
    private void loveDetails(String objectId, String objectType, String pagesize, String page) {
        Map<String, String> map = new HashMap<>();
        String uid = ApiUtil.getUid();
        map.put("object_id", objectId);
        map.put("object_type", objectType);
        map.put("pagesize", pagesize);
        map.put("page", page);
        map.put("uid", uid);
        String SIGN;
        // A uid of "0" selects the signing variant without a token; any other uid is signed with
        // the token.
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        // The sign is computed over the five parameters before it is added to the map, so it does
        // not cover itself.
        map.put("sign", SIGN);

        OkHttpClientUtil.postAsyn("https://c.service.example/resonance/lovelist_detail?", new OkHttpClientUtil.ResultCallback<String>() {


            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.d("cLove:", response);
                Gson gson = new Gson();
                // Parses the reply and shows the list only when ApiUtil.isSuccess accepts it.
                // Otherwise the list keeps whatever adapter it had.
                if (ApiUtil.isSuccess(response, gson)) {
                    loverDetailsEntity = gson.fromJson(response, LoveDeatilsEntity.class);
                    myListViewAdapter = new MyListViewAdapter(LoverDetailsActivity.this, loverDetailsEntity);
                    listView.setAdapter(myListViewAdapter);
                }
            }
        }, map);
    }


    class MyListViewAdapter extends BaseAdapter {
        private Context context;
        private LoveDeatilsEntity loveDeatilsEntity;

        public MyListViewAdapter(Context context, LoveDeatilsEntity loveDeatilsEntity) {
            this.context = context;
            this.loveDeatilsEntity = loveDeatilsEntity;
        }

        @Override
        public int getCount() {
            // The row count is the size of the parsed data list, so getData() and getList() must
            // both be non-null here.
            return loveDeatilsEntity.getData().getList().size();
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return fixed placeholder values; getView instead reads each
            // row by position straight from the entity.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a row and builds a ViewHolder only when no view is recycled. A recycled row
            // reuses the holder stored in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_love_details, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // A null avatar URL falls back to the bundled default picture.
            if (loveDeatilsEntity.getData().getList().get(position).getMember_avatar() != null) {
                MyUniversalImageLoaderUtil.initImage(loveDeatilsEntity.getData().getList().get(position).getMember_avatar(), viewHolder.ivResonance);
            } else {
                viewHolder.ivResonance.setImageResource(R.mipmap.um_pic_120px);
            }
            viewHolder.tvName.setText(loveDeatilsEntity.getData().getList().get(position).getMember_nickname());
            if (loveDeatilsEntity.getData().getList().get(position).getMember_signature() != null) {
                viewHolder.tvSig.setText(loveDeatilsEntity.getData().getList().get(position).getMember_signature().toString());
            }
            //判断是否关注过
            viewHolder.img.setTag(position);
            // Forces the icon visible because a recycled row may have had it hidden by an earlier
            // follow click.
            viewHolder.img.setVisibility(View.VISIBLE);

            // With focus_type 0, only this test passes: the row shows the follow icon, and a click
            // follows the member and then hides the icon. With focus_type 2 or 3, both tests pass,
            // so the next block replaces this icon and listener with the followed icon and
            // cancelFocus. With focus_type 1, only the next block runs.
            if (loveDeatilsEntity.getData().getList().get(position).getFocus_type() != 1) {
                viewHolder.img.setImageResource(R.mipmap.ico_attantion);
                viewHolder.img.setOnClickListener(v -> {
                    ApiUtil.addFollow(context, loveDeatilsEntity.getData().getList().get(position).getMember_id());
                    viewHolder.img.setVisibility(View.GONE);
                });
            }
            if (loveDeatilsEntity.getData().getList().get(position).getFocus_type() == 1 || loveDeatilsEntity.getData().getList().get(position).getFocus_type() == 2 || loveDeatilsEntity.getData().getList().get(position).getFocus_type() == 3) {
                viewHolder.img.setImageResource(R.mipmap.ico_attantion_pre_100px);
                // Cancelling a follow leaves the icon and its listener as they are until the row
                // is bound again.
                viewHolder.img.setOnClickListener(v -> ApiUtil.cancelFocus(context, loveDeatilsEntity.getData().getList().get(position).getMember_id()));
            }
            if (loveDeatilsEntity.getData().getList().get(position).getMember_signature() != null) {
                viewHolder.tvSig.setText(loveDeatilsEntity.getData().getList().get(position).getMember_signature().toString());
            }
            // Tapping the avatar opens that member's CoverActivity, and isFocus is always passed
            // as false.
            viewHolder.ivResonance.setOnClickListener(v -> {
                Intent i = new Intent(LoverDetailsActivity.this, CoverActivity.class);
                i.putExtra("memberId", loveDeatilsEntity.getData().getList().get(position).getMember_id());
                i.putExtra("isFocus", false);
                LoverDetailsActivity.this.startActivity(i);

            });
            return convertView;
        }

        class ViewHolder {

            @InjectView(R.id.iv_resonance)
            CircleImageView ivResonance;
            @InjectView(R.id.tv_name)
            TextView tvName;
            @InjectView(R.id.tv_sig)
            TextView tvSig;
            @InjectView(R.id.img)
            ImageView img;

            /**
             * Each holder binds its four fields once, at inflation, through ButterKnife.
             */
            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }
}
