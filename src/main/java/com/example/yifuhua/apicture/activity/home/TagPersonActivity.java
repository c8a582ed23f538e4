/*
 * Shows the people taking part in one tag, taking the tag ID, name and page size from the extras
 * that launch puts into the Intent. initData sets the title, requests the participant list and
 * builds two tab fragments for the tag. A network callback fills a grid with up to six avatars and
 * a count. Clicking the title opens a panel of recommended tags fetched from the server; picking
 * one swaps the tag ID, posts a TagIdEvent and repeats the participant request and fragment setup.
 * The callbacks store the parsed responses in fields that the click listeners read later.
 */
package com.example.yifuhua.apicture.activity.home;

import android.content.Context;
import android.content.Intent;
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
import com.example.yifuhua.apicture.adapter.home.LabelGridViewAdapter;
import com.example.yifuhua.apicture.entity.bean.LabelBean;
import com.example.yifuhua.apicture.entity.home.TagPersonEntity;
import com.example.yifuhua.apicture.entity.publish.LabelEntity;
import com.example.yifuhua.apicture.event.TagIdEvent;
import com.example.yifuhua.apicture.fragment.home.TagFragment;
import com.example.yifuhua.apicture.fragment.publish.MyPublish;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.utils.Utils;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.example.yifuhua.apicture.widget.MyGridView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class TagPersonActivity extends AbsBaseActivity {
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_down)
    ImageView ivDown;
    @InjectView(R.id.iv_publish)
    ImageView ivPublish;
    @InjectView(R.id.re_title)
    RelativeLayout reTitle;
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
    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;
    @InjectView(R.id.iv_change)
    ImageView ivChange;
    @InjectView(R.id.view_pager)
    ViewPager viewPager;
    @InjectView(R.id.lin_title)
    LinearLayout linTitle;
    @InjectView(R.id.tv_tag)
    TextView tvTag;
    @InjectView(R.id.tv_join)
    TextView tvJoin;
    @InjectView(R.id.grid)
    MyGridView grid;
    @InjectView(R.id.re_search)
    RelativeLayout reSearch;
    /**
     * Replaced with a new instance on every successful participant response, not updated in place.
     */
    private MyPersonAdapter myPersonAdapter;
    /**
     * Tab titles paired by index with the two fragments in setFragment, so both must keep the same
     * order and length.
     */
    private String[] titles = {"最热", "最新"};
    private List<Fragment> fragmentList;
    /**
     * tagId starts as the launch extra and is overwritten when a tag is picked from the panel, so
     * the more button and later requests use the current tag.
     */
    private String tagId, tagName, tagSize;
    private TagPersonEntity tagPersonEntity;
    private FragmentPagerAdapter pagerAdapter;
    private LabelEntity labelEntity;
    private List<LabelBean> labelBeanList = new ArrayList<>();
    private LabelGridViewAdapter labelGridViewAdapter;
    /**
     * Tracks whether the tag picker panel is showing, so one title click can both open and close
     * it.
     */
    private boolean flag = false;

    /**
     * The three extra keys must match the ones initData reads. size is passed through as the page
     * size of the first participant request.
     */
    public static void launch(Context context, String tagId, String size, String tagName) {
        Intent intent = new Intent();
        intent.setClass(context, TagPersonActivity.class);
        intent.putExtra("tagId", tagId);
        intent.putExtra("size", size);
        intent.putExtra("tagName", tagName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tag;
    }

    @Override
    protected void initView() {
        // Binds the annotated fields. initData and every listener in onMyClick use these views, so
        // they must run after this call.
        ButterKnife.inject(this);

    }


    @Override
    protected void initData() {
        tagId = getIntent().getStringExtra("tagId");
        tagName = getIntent().getStringExtra("tagName");
        tagSize = getIntent().getStringExtra("size");
        tvTitle.setText(tagName);
        tagPersonEntity = new TagPersonEntity();
        // Always asks for page one. The avatar grid, the count and myPersonAdapter only appear
        // once the asynchronous response arrives.
        tagPerson(tagId, "1", tagSize);
        setFragment(tagId);
    }

    /**
     * Builds a new fragment list and adapter each time it runs, which happens once at start and
     * again for each tag picked from the panel.
     */
    private void setFragment(String tagId) {
        Log.d("TagPersonActivity", tagId);
        fragmentList = new ArrayList<>();
        // Index 0 loads the hot endpoint and index 1 the new endpoint, matching titles[0] and
        // titles[1].
        fragmentList.add(TagFragment.getInstance("https://api.example/tag/tag_detail_hot?", tagId));
        fragmentList.add(TagFragment.getInstance("https://api.example/tag/tag_detail_new?", tagId));
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so that TabLayout builds its tabs from the adapter's page
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onMyClick() {
        ivChange.setOnClickListener(v -> {
            // Posts a Boolean true on the default bus. Only subscribers registered for Boolean
            // events receive it.
            EventBus.getDefault().post(true);
        });
        // Toggles the tag picker panel, loading the tags when it opens
        linTitle.setOnClickListener(v -> {
            if (!flag) {
                reSearch.setVisibility(View.VISIBLE);
                getLable();
                flag = true;
            } else {
                reSearch.setVisibility(View.GONE);
                flag = false;
            }

        });
        // Reads from labelEntity, which only a successful getLable response sets, and relies on
        // the grid positions matching the order of that response's tags.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String tagName = labelEntity.getData().getTags().get(position).getTag_name();
            tvTitle.setText(tagName);
            tagId = labelEntity.getData().getTags().get(position).getTag_id();
            EventBus.getDefault().post(new TagIdEvent(tagId));
            // Uses a fixed page size of "50" instead of the size extra used for the first tag.
            tagPerson(tagId, "1", "50");
            setFragment(tagId);
            reSearch.setVisibility(View.GONE);
        });
        ivBack.setOnClickListener(v -> finish());
        ivMore.setOnClickListener(v -> {
            // Passes the current tagId, which may be a tag picked from the panel instead of the
            // launched one.
            ParticipateActivity.launch(TagPersonActivity.this, tagId, "50");
        });
        ivPublish.setOnClickListener(v -> {
            Utils.start_Activity(TagPersonActivity.this, MyPublish.class,
                    new BasicNameValuePair[0]);
            // The activity closes as soon as the publish screen starts, so back from there does
            // not come here.
            finish();
        });
    }

    /**
     * Posts a signed request for recommended tags of type "11", copies each returned tag into
     * labelBeanList and gives the grid a new LabelGridViewAdapter over that list.
     */
    public void getLable() {
        String uid = ApiUtil.getUid();
        Map<String, String> map = new HashMap<>();
        map.put("tag_type", "11");
        map.put("uid", uid);
        String SIGN;
        // A uid of "0" takes the signing path without a token; any other uid takes the token path.
        // The same rule is used in tagPerson.
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        // The signature is computed over the map before the sign entry is added, so it covers only
        // tag_type and uid.
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://api.example/tag/recommand?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.d("LabelActivity", response);
                Gson gson = new Gson();
                if (ApiUtil.isSuccess(response, gson)) {
                    labelEntity = gson.fromJson(response, LabelEntity.class);
                    // Clears the list before refilling so that opening the panel again does not
                    // duplicate tags. A response with code other than 1 or with no tags leaves the
                    // list empty and the grid adapter unchanged.
                    labelBeanList.clear();
                    if (labelEntity.getCode() == 1 && labelEntity.getData().getTags().size() > 0) {
                        for (int i = 0; i < labelEntity.getData().getTags().size(); i++) {
                            LabelBean labelBean = new LabelBean();
                            labelBean.setTag_id(labelEntity.getData().getTags().get(i).getTag_id());
                            labelBean.setTag_img(labelEntity.getData().getTags().get(i).getTag_img());
                            labelBean.setTag_name(labelEntity.getData().getTags().get(i).getTag_name());
                            labelBeanList.add(labelBean);

                        }
                        // A new adapter is built on each load instead of notifying the old one of
                        // the changed list.
                        labelGridViewAdapter = new LabelGridViewAdapter(TagPersonActivity.this, labelBeanList);
                        grid.setAdapter(labelGridViewAdapter);

                    }
                }


            }
        }, map);
    }

    /**
     * Posts a signed request for one page of a tag's participants. On success the parsed entity
     * replaces tagPersonEntity and drives a new avatar adapter and the count text.
     */
    private void tagPerson(String tag_id, String page, String pagesize) {
        String uid = ApiUtil.getUid();
        Map<String, String> map = new HashMap<>();
        // All four entries are set before signing, since the sign value is computed over this map.
        map.put("tag_id", tag_id);
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("uid", uid);
        String SIGN;
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://api.example/tag/participant?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.d("tagPerson-----", response);
                Gson gson = new Gson();
                if (ApiUtil.isSuccess(response, gson)) {
                    // Parsing runs only when ApiUtil.isSuccess accepts the response. Otherwise the
                    // grid and count keep the previous tag's values.
                    tagPersonEntity = gson.fromJson(response, TagPersonEntity.class);
                    myPersonAdapter = new MyPersonAdapter(TagPersonActivity.this, tagPersonEntity);
                    gridView.setAdapter(myPersonAdapter);
                    tvCount.setText(tagPersonEntity.getData().getList().getCount());
                }


            }
        }, map);
    }

    /**
     * Avatar grid adapter over a single TagPersonEntity, showing its member_info entries as
     * circular images.
     */
    class MyPersonAdapter extends BaseAdapter {
        private Context context;
        private TagPersonEntity tagPersonEntity;

        public MyPersonAdapter(Context context, TagPersonEntity tagPersonEntity) {
            this.context = context;
            this.tagPersonEntity = tagPersonEntity;
        }

        /**
         * Caps the grid at six cells: 10 members gives 6, 4 members gives 4, and an empty list
         * gives 0.
         */
        @Override
        public int getCount() {
            return tagPersonEntity.getData().getList().getMember_info().size() > 6 ?
                    6 : tagPersonEntity.getData().getList().getMember_info().size();
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return fixed values, so rows are located by position through
            // getView alone.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a row and its holder only when no recycled view is offered, and otherwise
            // reuses the holder stored in the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_head_img, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // A null avatar skips loading, so a recycled row keeps whatever image it showed
            // before.
            if (tagPersonEntity.getData().getList().getMember_info().get(position).getMember_avatar() != null) {
                MyUniversalImageLoaderUtil.initImage(tagPersonEntity.getData().getList().getMember_info().get(position).getMember_avatar(),
                        viewHolder.img);
            }
            return convertView;
        }

        class ViewHolder {
            @InjectView(R.id.img)
            CircleImageView img;

            /**
             * Binds img inside this row view, so each row gets its own holder.
             */
            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }
}
