/*
 * Shows the works for one tag, fetched by signed POST requests, either as a pull-to-refresh list
 * or as a grid of first images. initData sets up the list and asks for page 1. Event bus messages
 * then switch the tag (onIdEvent) or toggle between list and grid (onEvent), and each of these
 * starts a new request. getDataFromNet and cTagChange rebuild the shared map and SIGN on every
 * call. Their replies feed the list adapter or a fresh GridAdapter. initData relies on the views
 * that initView binds, and onDestroyView undoes both the binding and the bus registration made
 * there.
 */
package com.example.yifuhua.apicture.fragment.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.home.CommentActivity;
import com.example.yifuhua.apicture.adapter.home.HomeMainAdapter;
import com.example.yifuhua.apicture.entity.bean.HottestBean;
import com.example.yifuhua.apicture.entity.home.ListEntity;
import com.example.yifuhua.apicture.entity.home.TagHotEntity;
import com.example.yifuhua.apicture.entity.home.WorkSetDetailsChangeEntity;
import com.example.yifuhua.apicture.event.TagIdEvent;
import com.example.yifuhua.apicture.fragment.base.AbsBaseFragment;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.utils.To;
import com.example.yifuhua.apicture.widget.XListView;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;


/**
 * Acts as its own XListView listener, so onRefresh and onLoadMore are called by the list's pull
 * gestures.
 */
public class TagFragment extends AbsBaseFragment implements XListView.IXListViewListener {
    @InjectView(R.id.list_view)
    XListView listView;

    /**
     * Overwritten by every request with the signature of that request's parameters.
     */
    public String SIGN;
    @InjectView(R.id.grid_view)
    GridView gridView;
    private HottestBean hottestBean;
    private List<HottestBean> hottestBeanList;
    private TagHotEntity tagHotEntity;
    private Handler mHandler;
    private HomeMainAdapter homeMainAdapter;
    /**
     * One parameter map reused by both request methods. Each call clears it before filling it.
     */
    private Map<String, String> map;
    WorkSetDetailsChangeEntity workSetDetailsChangeEntity;
    GridAdapter gridAdapter;
    public String tagId;
    public String url;
    /**
     * Stays empty until a TagIdEvent arrives. initData checks for empty to pick the argument tag
     * instead.
     */
    public String tagIdFromEvent = "";

    /**
     * True while the grid is visible. onEvent flips it on each true flag.
     */
    private boolean showGrid = false;
    /**
     * Number of rows asked for in the single page 1 request. onLoadMore grows it by 5 (5, 10, 15
     * and so on).
     */
    private int pageSize = 5;//默认
    /**
     * Stores url and tagId both in the arguments and in fields. initData reads them back from the
     * arguments, since a fragment the framework recreates gets its arguments back but not the fields.
     */
    public static TagFragment getInstance(String url, String tagId) {
        TagFragment f = new TagFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("tagId", tagId);

        f.setArguments(args);
        f.setUrl(url);
        f.setTagId(tagId);
        return f;
    }
    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_home_hottest, container, false);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // A plain handler, used only for the delayed posts in onRefresh and onLoadMore unless the
        // branch below replaces it.
        mHandler = new Handler();
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setAutoLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setRefreshTime(getTime());
        map = new HashMap<>();
        tagHotEntity = new TagHotEntity();
        hottestBeanList = new ArrayList<>();
        workSetDetailsChangeEntity = new WorkSetDetailsChangeEntity();
        homeMainAdapter = new HomeMainAdapter(getActivity(),getActivity());
        listView.setAdapter(homeMainAdapter);
        url = getArguments().getString("url");
        // With no tag from an event, the tag comes from the arguments and page 1 is fetched at
        // once.
        if(tagIdFromEvent.isEmpty()){
            tagId = getArguments().getString("tagId");
            getDataFromNet(tagId, "0", String.valueOf(pageSize), "1", url);
        }else if(tagIdFromEvent.length()>0&&tagId.equals(getArguments().getString("tagId"))){
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 0) {
                        getDataFromNet(tagIdFromEvent, "0", String.valueOf(pageSize), "1", url);
                    }
                }
            };
        }
    }

    @Subscribe(threadMode = ThreadMode.PostThread)
    public  void onIdEvent(TagIdEvent idEvent){
            tagIdFromEvent = idEvent.getTagId();
            tagId = tagIdFromEvent;
            getDataFromNet(tagIdFromEvent, "0", String.valueOf(pageSize), "1", url);
            Log.e("tagIdd",tagIdFromEvent);
            Message msg =Message.obtain();
            msg.what = 0;
            mHandler.sendMessage(msg);
    }

    @Subscribe(threadMode = ThreadMode.PostThread)
    public void onEvent(Boolean flag){
        if(flag){
           if(!showGrid){
               listView.setVisibility(View.GONE);
               gridView.setVisibility(View.VISIBLE);
               cTagChange(tagId, "1", String.valueOf(pageSize), "1", url);
               showGrid = true;
           }else {
               listView.setVisibility(View.VISIBLE);
               gridView.setVisibility(View.GONE);
               getDataFromNet(tagId, "0", String.valueOf(pageSize), "1", url);
               showGrid = false;
           }
        }
    }

    /**
     * Always asks for page "1" with the given page size, so a larger pageSize refetches every row
     * from the start instead of appending.
     */
    private void getDataFromNet(String tag_id, String type, final String page_size, String page, final String url) {
        Log.e("tagId",tag_id);
        map.clear();
        map.put("tag_id", tag_id);
        map.put("type", type);
        map.put("pagesize", page_size);
        map.put("page", page);
        // The uid goes into the map before signing, so it is part of the signed parameters.
        map.put("uid", ComplexPreferences.getUid());
        // A uid of "0" selects signing without a token; any other uid signs with the token.
        if (ComplexPreferences.getUid().equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        // Added after signing, so the signature never covers itself.
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn(url, new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                if (getView() == null) return;
                To.showShort(getActivity(), "网络出现异常");
            }

            @Override
            public void onResponse(final String response) {
                Log.d("TagFragment:", url + "::" + response);
                Gson gson = new Gson();
                if (ApiUtil.isSuccess(response, gson)) {
                    tagHotEntity = gson.fromJson(response, TagHotEntity.class);
                    // Cleared before refilling, so the list holds only this reply's rows.
                    hottestBeanList.clear();
                    for (int i = 0; i < tagHotEntity.getData().getList().size(); i++) {
                        ListEntity listEntity = tagHotEntity.getData().getList().get(i);
                        hottestBean = new HottestBean();
                        hottestBean.setWork_id(listEntity.getWork_id());
                        hottestBean.setWork_name(listEntity.getWork_name());
                        // Workset and member fields are read from nested objects of each entry.
                        hottestBean.setWork_set_id(listEntity.getWorkset_info().getWork_set_id());
                        hottestBean.setWork_set_name(listEntity.getWorkset_info().getWork_set_name());
                        hottestBean.setCover_work_id(listEntity.getWorkset_info().getCover_work_id());
                        hottestBean.setCover_work_pic(listEntity.getWorkset_info().getCover_work_pic());
                        hottestBean.setCover_work_height(listEntity.getWorkset_info().getCover_work_height());
                        hottestBean.setCover_work_width(listEntity.getWorkset_info().getCover_work_width());
                        hottestBean.setResonance(listEntity.getWorkset_info().getResonance());
                        hottestBean.setWork_num(listEntity.getWorkset_info().getWork_num());
                        hottestBean.setAdd_time(listEntity.getWorkset_info().getAdd_time());
                        hottestBean.setUpdate_time(listEntity.getWorkset_info().getUpdate_time());
                        hottestBean.setWork_set_privacy(listEntity.getWorkset_info().getWork_set_privacy());
                        hottestBean.setMember_id(listEntity.getMember_info().getMember_id());
                        hottestBean.setMember_name(listEntity.getMember_info().getMember_name());
                        hottestBean.setMember_avatar(listEntity.getMember_info().getMember_avatar());
                        hottestBean.setMember_cover(listEntity.getMember_info().getMember_cover());
                        hottestBean.setMember_cover_width(listEntity.getMember_info().getMember_cover_width());
                        hottestBean.setMember_cover_height(listEntity.getMember_info().getMember_cover_height());
                        hottestBean.setMember_nickname(listEntity.getMember_info().getMember_nickname());
                        hottestBean.setMember_signature(listEntity.getMember_info().getMember_signature());
                        hottestBean.setMember_truename(listEntity.getMember_info().getMember_truename());
                        hottestBean.setWorkTagEntities(listEntity.getWork_tag());
                        hottestBean.setImgInfoEntityList(listEntity.getImg_info());
                        // Runs after the workset's add time was set, so the bean ends up holding
                        // the entry's own add time.
                        hottestBean.setAdd_time(listEntity.getAdd_time());
                        hottestBean.setReview_count(listEntity.getReview_count());
                        hottestBean.setLove_count(listEntity.getLove_count());
                        hottestBean.setResonance_count(listEntity.getResonance_count());
                        hottestBean.setIs_favorites(listEntity.getIs_favorites());
                        hottestBean.setIs_focus(listEntity.getIs_focus());
                        hottestBean.setIs_love(listEntity.getIs_love());
                        // Love_count arrives as a string and is parsed here; a non-numeric value
                        // throws NumberFormatException.
                        hottestBean.setZamNum(Integer.parseInt(listEntity.getLove_count()));
                        // Only is_love values 0 and 1 set the selection; any other value leaves
                        // the bean's default.
                        if (listEntity.getIs_love() == 0) {
                            hottestBean.setZamSelect(false);
                        }
                        if (listEntity.getIs_love() == 1) {
                            hottestBean.setZamSelect(true);
                        }
                        hottestBeanList.add(hottestBean);
                    }
                    // Each reply is page 1 again, so it replaces the rows.
                    homeMainAdapter.addRefreshData(hottestBeanList);
                }
            }
        }, map);
    }
    /**
     * Same signed request as getDataFromNet, but its reply fills the grid.
     */
    private void cTagChange(String tag_id, String type, final String page_size, String page, final String url){
        map.clear();
        map.put("tag_id", tag_id);
        map.put("type", type);
        map.put("pagesize", page_size);
        map.put("page", page);
        map.put("uid", ComplexPreferences.getUid());
        if (ComplexPreferences.getUid().equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn(url, new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                if (getView() == null) return;
                To.showShort(getActivity(), "网络出现异常");
            }

            @Override
            public void onResponse(final String response) {
                Log.d("cTagChange:", url + "::" + response);
                // Drops the reply when the fragment's view no longer exists, before any view is
                // touched.
                if (getView() == null) return;
                Gson gson = new Gson();
                if (ApiUtil.isSuccess(response, gson)) {
                    workSetDetailsChangeEntity = gson.fromJson(response, WorkSetDetailsChangeEntity.class);
                    // An empty list leaves the previous grid adapter and click listener in place.
                    if(workSetDetailsChangeEntity.getData().getList().size()>0){
                        // A new adapter is built for each non-empty reply, and the gridAdapter
                        // field always points to the latest one.
                        gridAdapter =  new GridAdapter(getActivity(),workSetDetailsChangeEntity);
                        gridView.setAdapter(gridAdapter);
                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Passes the work id, the image count as a string such as "3", and
                                // the author id, read from the adapter the grid shows.
                                CommentActivity.launch(getActivity(),gridAdapter.workSetDetailsChangeEntity.getData().getList().get(position).getWork_id(),(gridAdapter.workSetDetailsChangeEntity.getData().getList().get(position).getImg_info().size())+"",gridAdapter.workSetDetailsChangeEntity.getData().getList().get(position).getAuthor_id());
                            }
                        });
                    }
                }
            }
        }, map);
    }
    /**
     * 下拉刷新数据
     */
    @Override
    public void onRefresh() {
        // Waits 2500 ms, then refetches page 1 at the current page size and stops the refresh
        // indicator.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                getDataFromNet(tagId, "0", String.valueOf(pageSize), "1", url);
                onLoad();
            }
        }, 2500);
    }

    /**
     * 上拉加载更多数据
     */
    @Override
    public void onLoadMore() {
        // Grows the requested page before the delayed fetch, so the reply replaces the rows with a
        // longer first page. The first load-more asks for 10 rows.
        pageSize += 5;
        Log.d("HomeInfoFragment", "pageSize:" + pageSize);
        mHandler.postDelayed(new Runnable() {
            public void run() {
                Log.d("HomeInfoFragment", "pageSize:" + pageSize);
                getDataFromNet(tagId, "0", String.valueOf(pageSize), "1", url);
                onLoad();

            }
        }, 2500);
    }

    /**
     * 暂停刷新
     */
    private void onLoad() {
        // The delayed runnables may fire after onDestroyView has nulled listView. The catch
        // absorbs the resulting NullPointerException.
        try {
            listView.stopRefresh();
            listView.stopLoadMore();
            listView.setRefreshTime(getTime());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 获取时间
     */
    private String getTime() {
        // Gives month-day hour:minute text for the list's last-refresh label.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                .format(new Date());
    }

    @Override
    protected void onMyClick() {
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so no events reach a fragment without views.
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    /**
     * Shows one cell per entry of a WorkSetDetailsChangeEntity list, each with the entry's first
     * image.
     */
    class GridAdapter extends BaseAdapter {
        private Context context;
        private WorkSetDetailsChangeEntity workSetDetailsChangeEntity;

        public GridAdapter(Context context, WorkSetDetailsChangeEntity workSetDetailsChangeEntity) {
            this.context = context;
            this.workSetDetailsChangeEntity = workSetDetailsChangeEntity;
        }

        @Override
        public int getCount() {
            return workSetDetailsChangeEntity.getData().getList().size();
        }

        @Override
        public Object getItem(int position) {
            // The grid's click listener reads entries by position from the entity, not through
            // getItem or getItemId.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new cell gets its holder stored as the view tag. A recycled cell reuses that
            // holder instead of looking up the image view again.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_card_view, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Entries with null or empty img_info load no image.
            if(workSetDetailsChangeEntity.getData().getList().get(position).getImg_info()!=null){
                if(workSetDetailsChangeEntity.getData().getList().get(position).getImg_info().size()>0){
                    MyUniversalImageLoaderUtil.initImage(workSetDetailsChangeEntity.getData().getList().get(position).getImg_info().get(0).getImg_path(), holder.img, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {
                            // Shows the placeholder while the first image of the entry loads.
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
            }
            return convertView;
        }

        class ViewHolder {
            @InjectView(R.id.img)
            ImageView img;

            /**
             * Binds img through the holder's injector.
             */
            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }
    /**
     * getUrl and setUrl let callers read or replace the request URL. initData overwrites it from
     * the arguments.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }



    /**
     * getTagId returns the tag in use, which a TagIdEvent may have changed from the argument tag.
     */
    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

}
