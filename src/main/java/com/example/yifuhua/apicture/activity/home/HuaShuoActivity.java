/*
 * Shows the detail screen for one painting-say tag: a title, a background image, a grid of
 * participant avatars with a count, and two tabbed work lists. launch passes the tag id, size and
 * name as extras. initData reads them, builds a pager of two FragmentHuaShuo pages, then fires two
 * signed asynchronous POSTs. Their callbacks fill the background image and the avatar grid. Fields
 * hold the parsed responses and the adapters, and onMyClick wires the header and action buttons.
 */
package com.example.yifuhua.apicture.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.entity.home.HuaShuoDetailsEntity;
import com.example.yifuhua.apicture.entity.home.HuaShuoPerson;
import com.example.yifuhua.apicture.fragment.home.FragmentHuaShuo;
import com.example.yifuhua.apicture.fragment.publish.MyPublish;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.utils.Utils;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 魅力画说详情页 拥有tag信息 参与人数信息 作品列表
 */

public class HuaShuoActivity extends AbsBaseActivity {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.lin_title)
    LinearLayout linTitle;
    @InjectView(R.id.tv_more)
    TextView tvMore;
    @InjectView(R.id.re_title)
    RelativeLayout reTitle;
    @InjectView(R.id.iv_bg)
    ImageView ivBg;
    @InjectView(R.id.tv_count)
    TextView tvCount;
    @InjectView(R.id.lin_count)
    LinearLayout linCount;
    @InjectView(R.id.iv_more)
    ImageView ivMore;
    @InjectView(R.id.grid_view)
    GridView gridView;
    @InjectView(R.id.re_img)
    RelativeLayout reImg;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;
    @InjectView(R.id.tv_join)
    TextView tvJoin;
    @InjectView(R.id.tabLayout)
    TabLayout tabLayout;
    @InjectView(R.id.iv_change)
    ImageView ivChange;
    @InjectView(R.id.app_bar)
    AppBarLayout appBar;
    @InjectView(R.id.iv_publish)
    ImageView ivPublish;
    @InjectView(R.id.iv_share)
    ImageView ivShare;
    private String tagId;
    private String tagName;
    private String tagSize;
    private HuaShuoPerson huaShuoPerson;
    private HuaShuoDetailsEntity huaShuoDetailsEntity;
    private MyPersonAdapter myPersonAdapter;


    private List<Fragment> fragments;
    private FragmentPagerAdapter myAdapter;
    private String[] titles = new String[]{"最热", "最新"};

    /**
     * The extra keys written here must match those initData reads; the size extra is stored as
     * tagSize.
     */
    public static void launch(Context context, String tagId, String size, String tagName) {
        Intent intent = new Intent();
        intent.setClass(context, HuaShuoActivity.class);
        intent.putExtra("tagId", tagId);
        intent.putExtra("size", size);
        intent.putExtra("tagName", tagName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_huashuo;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);
    }

    /**
     * Views must already be injected, because tvTitle and tvMore are touched here. setFragment
     * runs before both requests, so the tabs are in place while the network calls are still
     * pending.
     */
    @Override
    protected void initData() {
        huaShuoPerson = new HuaShuoPerson();
        huaShuoDetailsEntity = new HuaShuoDetailsEntity();
        tagId = getIntent().getStringExtra("tagId");
        tagName = getIntent().getStringExtra("tagName");
        tagSize = getIntent().getStringExtra("size");
        tvTitle.setText(tagName);
        // Only tag id "11" keeps the rules link tvMore visible, and any other id hides it. A
        // missing tagId extra makes this equals call throw NullPointerException.
        if (!tagId.equals("11")) {
            tvMore.setVisibility(View.GONE);
        }
        setFragment();
        // Requests page 1 with 50 entries per page; the same size of 50 is passed to
        // ParticipateActivity from ivMore.
        tagPerson("1", "50");
        huaShuoDetail();
    }

    /**
     * 魅力画说详情
     */
    private void huaShuoDetail() {
        // The signature covers painting_say_id and uid, so it is computed from the map before sign
        // itself is added.
        String uid = ApiUtil.getUid();
        Map<String, String> params = new HashMap<>();
        params.put("painting_say_id", tagId);
        params.put("uid", uid);
        String SIGN;
        // A uid of "0" selects the signer without a token; any other uid uses the token-based
        // signer.
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(params);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(params);
        }
        params.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://api.example/paintingsay/detail?",
                new OkHttpClientUtil.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        L.d(e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.d("husShuoList-----", response);
                        Gson gson = new Gson();
                        if (ApiUtil.isSuccess(response, gson)) {
                            // Replaces the empty entity created in initData. Only responses that
                            // ApiUtil.isSuccess accepts are parsed; the others are ignored, and
                            // transport errors are only logged.
                            huaShuoDetailsEntity = gson.fromJson(
                                    response, HuaShuoDetailsEntity.class);
                            // The first img_info entry becomes the background, so the detail must
                            // carry at least one image. An empty list makes get(0) throw inside
                            // this callback.
                            MyUniversalImageLoaderUtil
                                    .initImage(
                                            huaShuoDetailsEntity.getData().getDetail().getImg_info().get(0).getImg_path(),
                                            ivBg, new ImageLoadingListener() {
                                                @Override
                                                public void onLoadingStarted(String imageUri, View view) {
                                                    // Shows a local placeholder while the remote
                                                    // background loads. The other three callbacks do
                                                    // nothing, so the placeholder stays after a failure.
                                                    ivBg.setImageResource(R.mipmap.um_pic_120px);
                                                }

                                                @Override
                                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                                                }

                                                @Override
                                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                                                }

                                                @Override
                                                public void onLoadingCancelled(String imageUri, View view) {

                                                }
                                            });
                        }
                    }
                }, params);
    }

    /**
     * 参与人列表
     */
    private void tagPerson(String page, String pagesize) {
        String uid = ApiUtil.getUid();
        Map<String, String> params = new HashMap<>();
        params.put("painting_say_id", tagId);
        params.put("page", page);
        params.put("pagesize", pagesize);
        params.put("uid", uid);
        String SIGN;
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(params);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(params);
        }
        params.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://api.example/paintingsay/part_member_list?",
                new OkHttpClientUtil.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        L.d(e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.d("tagPerson-----", response);
                        Gson gson = new Gson();
                        if (ApiUtil.isSuccess(response, gson)) {
                            // Each successful response is parsed into a new HuaShuoPerson, and a
                            // new adapter is built from it rather than the old adapter being
                            // updated.
                            huaShuoPerson = gson.fromJson(
                                    response, HuaShuoPerson.class);
                            myPersonAdapter = new MyPersonAdapter(HuaShuoActivity.this, huaShuoPerson);
                            gridView.setAdapter(myPersonAdapter);
                            // The count is the size of the list returned for this page. The grid
                            // may show fewer cells because MyPersonAdapter caps them.
                            tvCount.setText(huaShuoPerson.getData().getList().size() + "");
                        }
                    }
                }, params);
    }

    /**
     * Builds the two tab pages, each a FragmentHuaShuo given its own endpoint plus the tag id.
     * fragments and titles are indexed in parallel: position 0 is the hot list labelled 最热, and
     * position 1 is the new list labelled 最新.
     */
    private void setFragment() {
        fragments = new ArrayList<>();
        fragments.add(FragmentHuaShuo.getInstance("https://api.example/paintingsay/part_work_hot?", tagId));
        fragments.add(FragmentHuaShuo.getInstance("https://api.example/paintingsay/part_work_new?", tagId));
        // getCount follows the fragments list while getPageTitle reads titles, so a fragment added
        // without a matching title would index past the end of titles.
        myAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewPager.setAdapter(myAdapter);
        // setupWithViewPager creates one tab per page from the adapter's page titles, so the
        // adapter is set first. MODE_FIXED lays out both tabs at once across the bar.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void onMyClick() {
        ivShare.setOnClickListener(view -> {
        });
        ivBack.setOnClickListener(view -> finish());
        linTitle.setOnClickListener(view -> {
        });
        // Posts Boolean true on the default EventBus for any subscriber registered for Boolean
        // events.
        ivChange.setOnClickListener(view -> EventBus.getDefault().post(true));
        tvMore.setOnClickListener(view -> {
            // Opens the rules page in whichever app handles ACTION_VIEW for that URI.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://share.example/share/paintingsay_rule"));
            startActivity(intent);
        });
        ivMore.setOnClickListener(view -> ParticipateActivity.launch(HuaShuoActivity.this, tagId, "50"));
        // Starts MyPublish with no extra parameters, then finishes this activity, so it is removed
        // from the back stack.
        ivPublish.setOnClickListener(view -> {
            Utils.start_Activity(HuaShuoActivity.this, MyPublish.class, new BasicNameValuePair[0]);
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    /**
     * Feeds the participant grid from one parsed HuaShuoPerson. getView reads the list by position
     * directly instead of going through getItem.
     */
    class MyPersonAdapter extends BaseAdapter {

        private Context context;
        private HuaShuoPerson huaShuoPerson;

        public MyPersonAdapter(Context context, HuaShuoPerson huaShuoPerson) {
            this.context = context;
            this.huaShuoPerson = huaShuoPerson;
        }

        @Override
        public int getCount() {
            // Caps the grid: a list longer than seven entries shows six avatars, and otherwise
            // every entry gets a cell. For example, 5 entries give 5 cells and 20 give 6.
            return huaShuoPerson.getData().getList().size() > 7 ? 6 : huaShuoPerson.getData().getList().size();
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
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Reuses a recycled cell together with the ViewHolder stored in its tag, and inflates
            // and tags a new cell only when none is offered.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_head_img, viewGroup, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // A null avatar skips loading, so a reused cell keeps the image from its previous
            // position.
            if (huaShuoPerson.getData().getList().get(position).getMember_avatar() != null) {
                MyUniversalImageLoaderUtil.initImage(huaShuoPerson.getData().getList().get(position).getMember_avatar(), viewHolder.img);
            }
            return convertView;
        }

        /**
         * Holds the avatar view of one cell, bound once at creation so getView needs no repeated
         * view lookups.
         */
        class ViewHolder {
            @InjectView(R.id.img)
            CircleImageView img;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }
}
