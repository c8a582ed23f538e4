/*
 * Shows one member's work set in two modes: a pull-to-refresh list of full work cards, or a grid
 * with one image per work. initData reads the member id, work-set id and work-set name from the
 * launching Intent and requests page 1 in list mode. The ivChange button flips flag, swaps which
 * view is visible and reissues the request in the other mode. Both requests post a signed
 * parameter map to the same endpoint and differ only in type and in how a successful response
 * becomes adapter data. Load-more grows pageSize by 5 and refetches page 1, so each load replaces
 * the whole list with a larger first page.
 */
package com.example.yifuhua.apicture.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.adapter.home.HomeMainAdapter;
import com.example.yifuhua.apicture.entity.bean.HottestBean;
import com.example.yifuhua.apicture.entity.bean.ImageBean;
import com.example.yifuhua.apicture.entity.home.ListEntity;
import com.example.yifuhua.apicture.entity.home.MemberInfoEntity;
import com.example.yifuhua.apicture.entity.home.WorkSetDetailsChangeEntity;
import com.example.yifuhua.apicture.entity.home.WorkSetDetailsEntity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.widget.XListView;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.squareup.okhttp.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WorkSetDetailsActivity extends AbsBaseActivity implements XListView.IXListViewListener{

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.iv_change)
    ImageView ivChange;
    @InjectView(R.id.title)
    RelativeLayout title;
    @InjectView(R.id.list_view)
    XListView listView;
    @InjectView(R.id.grid_view)
    GridView gridView;

    /**
     * false while the list is showing and true while the grid is showing; only the ivChange click
     * handler changes it.
     */
    private boolean flag = false;

    private HomeMainAdapter adapter;
    private GridAdapter gridAdapter;

    /**
     * hottestBean is replaced by a fresh object for each parsed work; hottestBeanList holds the
     * items built from the latest list-mode response and is cleared before each rebuild.
     */
    private HottestBean hottestBean;
    private List<HottestBean> hottestBeanList;

    private WorkSetDetailsEntity workSetDetailsEntity;
    private WorkSetDetailsChangeEntity workSetDetailsChangeEntity;

    /**
     * Filled from Intent extras in initData under the keys written by launch; getStringExtra gives
     * null for any extra that is missing.
     */
    private String memberId;
    private String workSetId;
    private String workSetName;

    /**
     * Created in initData and used only to delay refresh and load-more by 2500 ms.
     */
    private Handler mHandler;

    /**
     * Items requested per page. It starts at 5, grows by 5 on every load-more and is never
     * reduced, so later refreshes and mode switches also use the enlarged size.
     */
    private int pageSize = 5;

    /**
     * The extra keys written here must match the ones initData reads back.
     */
    public static void launch(Context context,String memberId,String workSetId,String workSetName) {
        Intent intent = new Intent();
        intent.setClass(context, WorkSetDetailsActivity.class);
        intent.putExtra("memberId",memberId);
        intent.putExtra("workSetId",workSetId);
        intent.putExtra("workSetName",workSetName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_set_details;
    }

    @Override
    protected void initView() {
        // The @InjectView fields stay null until this runs, so any code that reads them must run
        // afterwards.
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        mHandler = new Handler();
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setAutoLoadEnable(true);
        listView.setXListViewListener(this);
        // Seeds the header's "last refreshed" label with the current time; onLoad updates it after
        // each refresh or load.
        listView.setRefreshTime(getTime());
        adapter = new HomeMainAdapter(this,this);
        listView.setAdapter(adapter);
        hottestBean = new HottestBean();
        hottestBeanList = new ArrayList<>();
        workSetDetailsEntity = new WorkSetDetailsEntity();
        workSetDetailsChangeEntity = new WorkSetDetailsChangeEntity();

        memberId = getIntent().getStringExtra("memberId");
        workSetId = getIntent().getStringExtra("workSetId");
        workSetName = getIntent().getStringExtra("workSetName");

        tvName.setText(workSetName);

        // First load: type "0" (list data), the initial pageSize of 5, page "1".
        cWorkSetDetails(memberId,workSetId,"0",String.valueOf(pageSize),"1");
    }

    @Override
    protected void onMyClick() {
        // The first tap shows the grid and fetches type "1" data; the next tap shows the list
        // again and refetches type "0" data. Both fetches use page "1" and the current pageSize.
        ivChange.setOnClickListener(view -> {
            if (!flag){
                listView.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                cWorkSetDetailsChange(memberId,workSetId,"1",String.valueOf(pageSize),"1");
                flag = true;
            }else {
                listView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                cWorkSetDetails(memberId,workSetId,"0",String.valueOf(pageSize),"1");
                flag = false;
            }
        });
        ivBack.setOnClickListener(v -> finish());
    }

    //个人作品套详情
    private void cWorkSetDetails(String memberId,String work_set_id,String type,String pagesize,String page){
        String uid = ApiUtil.getUid();
        Map<String,String> map = new HashMap<>();
        map.put("member_id", memberId);
        map.put("work_set_id", work_set_id);
        map.put("type", type);//0普通数据 1九宫格状数据
        map.put("pagesize", pagesize);
        map.put("page", page);
        map.put("uid", uid);
        String SIGN = "";
        // A uid of "0" is signed without a token; any other uid is signed with one.
        if(uid.equals("0")){
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        }else{
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        map.put("sign",SIGN);
        OkHttpClientUtil.postAsyn("https://api.example/workset/details?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // Failures are only logged, and the list keeps what it was showing.
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.d("cWorkSetDetails:",response);
                Gson gson = new Gson();
                // A response that ApiUtil does not judge successful leaves the list and
                // hottestBeanList untouched.
                if(ApiUtil.isSuccess(response,gson)){
                    // Cleared so the list holds only this response. Because every call asks for
                    // page 1 with a growing pageSize, replacing the list is how load-more shows
                    // extra items.
                    hottestBeanList.clear();
                    workSetDetailsEntity = gson.fromJson(response,WorkSetDetailsEntity.class);
                    Log.d("WorkSetDetailsActivity","workSetDetailsEntity.getData().getMemberInfoEntity():"+workSetDetailsEntity.getData().getMember_info());
                    for (int i = 0;i<workSetDetailsEntity.getData().getList().size();i++){
                        ListEntity listEntity = workSetDetailsEntity.getData().getList().get(i);
                        // The member info is read at the data level, so every card built from one
                        // response carries the same member details.
                        MemberInfoEntity memberInfo = workSetDetailsEntity.getData().getMember_info();
                        hottestBean = new HottestBean();

                        hottestBean.setWork_id(listEntity.getWork_id());
                        hottestBean.setWork_name(listEntity.getWork_name());

                        // The work-set id and name come from the request argument and the activity
                        // field, not from the response.
                        hottestBean.setWork_set_id(work_set_id);
                        hottestBean.setWork_set_name(workSetName);

                        hottestBean.setMember_id(memberInfo.getMember_id());
                        hottestBean.setMember_name(memberInfo.getMember_name());
                        hottestBean.setMember_avatar(memberInfo.getMember_avatar());
                        hottestBean.setMember_cover(memberInfo.getMember_cover());
                        hottestBean.setMember_cover_width(memberInfo.getMember_cover_width());
                        hottestBean.setMember_cover_height(memberInfo.getMember_cover_height());
                        hottestBean.setMember_nickname(memberInfo.getMember_nickname());
                        hottestBean.setMember_signature(memberInfo.getMember_signature());
                        hottestBean.setMember_truename(memberInfo.getMember_truename());

                        hottestBean.setWorkTagEntities(listEntity.getWork_tag());
                        hottestBean.setImgInfoEntityList(listEntity.getImg_info());

                        hottestBean.setAdd_time(listEntity.getAdd_time());
                        hottestBean.setReview_count(listEntity.getReview_count());
                        hottestBean.setLove_count(listEntity.getLove_count());
                        hottestBean.setResonance_count(listEntity.getResonance_count());
                        hottestBean.setIs_favorites(listEntity.getIs_favorites());
                        hottestBean.setIs_focus(listEntity.getIs_focus());
                        hottestBean.setIs_love(listEntity.getIs_love());

                        // love_count arrives as a string and is parsed into the like counter; a
                        // non-numeric value makes parseInt throw.
                        hottestBean.setZamNum(Integer.parseInt(listEntity.getLove_count()));
                        // is_love 0 marks the like as unselected and 1 as selected; any other
                        // value leaves setZamSelect uncalled.
                        if (listEntity.getIs_love() == 0){
                            hottestBean.setZamSelect(false);
                        }
                        if (listEntity.getIs_love() == 1){
                            hottestBean.setZamSelect(true);
                        }

                        hottestBeanList.add(hottestBean);
                    }
                    adapter.addRefreshData(hottestBeanList);
                }
            }
        },map);
    }

    //个人作品套详情
    private void cWorkSetDetailsChange(String memberId,String work_set_id,String type,String pagesize,String page){
        Map<String,String> map = new HashMap<>();
        String uid = ApiUtil.getUid();
        map.put("member_id", memberId);
        map.put("work_set_id", work_set_id);
        map.put("type", type);//0普通数据 1九宫格状数据
        map.put("pagesize", pagesize);
        map.put("page", page);
        map.put("uid", uid);
        String SIGN = "";
        if(uid.equals("0")){
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        }else{
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        map.put("sign",SIGN);
        OkHttpClientUtil.postAsyn("https://api.example/workset/details?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.d("cWorkSetDetailsChange:",response);
                Gson gson = new Gson();
                if(ApiUtil.isSuccess(response,gson)){
                    workSetDetailsChangeEntity = gson.fromJson(response,WorkSetDetailsChangeEntity.class);
                    List<ImageBean> list = new ArrayList<>();
                    // A null or empty list still reaches the code below, so the grid gets a new
                    // adapter with zero cells.
                    if (workSetDetailsChangeEntity.getData().getList() != null
                            && workSetDetailsChangeEntity.getData().getList().size() > 0){
                        for (int i = 0;i<workSetDetailsChangeEntity.getData().getList().size();i++){
                            // Only the first image of each work is used, and works with no images
                            // are skipped. For example, if works 0 and 2 have images and work 1
                            // has none, the grid shows 2 cells, so cell positions need not match
                            // work indexes.
                            if (workSetDetailsChangeEntity.getData().getList().get(i).getImg_info().size() > 0){
                                ImageBean imgBean = new ImageBean();
                                imgBean.setImg_id(workSetDetailsChangeEntity.getData().getList().get(i).getImg_info().get(0).getImg_id());
                                imgBean.setImg_width(workSetDetailsChangeEntity.getData().getList().get(i).getImg_info().get(0).getImg_width());
                                imgBean.setImg_path(workSetDetailsChangeEntity.getData().getList().get(i).getImg_info().get(0).getImg_path());
                                imgBean.setImg_height(workSetDetailsChangeEntity.getData().getList().get(i).getImg_info().get(0).getImg_height());
                                list.add(imgBean);
                            }
                        }
                    }
                    // Each successful response builds a new adapter and replaces the old one
                    // instead of updating it.
                    gridAdapter = new GridAdapter(WorkSetDetailsActivity.this,list);
                    gridView.setAdapter(gridAdapter);
                }
            }
        },map);
    }

    @Override
    public void onRefresh() {
        // After 2500 ms it re-requests the same page 1 with the current pageSize. onLoad runs as
        // soon as cWorkSetDetails returns, not from its response callback.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                Log.d("WorkSetDetailsActivity","pageSize:"+pageSize);
                cWorkSetDetails(memberId,workSetId,"0",String.valueOf(pageSize),"1");
                onLoad();
            }
        }, 2500);
    }

    @Override
    public void onLoadMore() {
        // Incremented at once, before the delay. From the start, the first load-more requests
        // pagesize "10" and the second "15", both with page "1".
        pageSize += 5;
        mHandler.postDelayed(new Runnable() {
            public void run() {
                Log.d("WorkSetDetailsActivity","pageSize:"+pageSize);
                cWorkSetDetails(memberId,workSetId,"0",String.valueOf(pageSize),"1");
                onLoad();
            }
        }, 2500);
    }

    /**
     * Ends both the pull-down and load-more indicators, whichever is active, and stamps the
     * refresh time.
     */
    private void onLoad() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(getTime());
    }

    private String getTime() {
        // Month-day and 24-hour hour:minute, with a new formatter built on each call.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * Supplies one grid cell per ImageBean and recycles cell views through a ViewHolder kept in
     * the view's tag.
     */
    class GridAdapter extends BaseAdapter {
        private Context context;
        private List<ImageBean> list;

        public GridAdapter(Context context, List<ImageBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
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
            ViewHolder holder;
            // Inflates only when there is no recycled view; otherwise it reuses the holder stored
            // in the tag, which avoids repeating the view lookup.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_card_view, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            if (list != null && list.size() > 0) {
                // Hands the image path and ImageView to the loader utility. onLoadingStarted shows
                // a placeholder image, and the other three callbacks do nothing here.
                MyUniversalImageLoaderUtil.initImage(list.get(position).getImg_path(), holder.img, new ImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String s, View view) {
                        holder.img.setImageResource(R.mipmap.um_pic_120px);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });
            }
            return convertView;
        }

        /**
         * Holds the cell's ImageView, which Butter Knife binds from the inflated view in the
         * constructor.
         */
        class ViewHolder {
            @InjectView(R.id.img)
            ImageView img;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

}
