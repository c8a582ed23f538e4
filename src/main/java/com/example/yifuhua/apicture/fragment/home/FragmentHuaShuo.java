/*
 * Shows the works of one tag either as a vertical list or as an image grid, loading both from the
 * URL and tag id that getInstance stores in the arguments. initData starts with the list: it posts
 * a signed request with type "1" and turns each returned item into a HottestBean for
 * HuaShuoRecyclerAdapter. A true Boolean posted on EventBus flips between the two views. The grid
 * is filled by cTagChange with type "2" through GridAdapter, and a tap on a grid cell opens
 * CommentActivity. Views are bound with ButterKnife, and the EventBus subscription lasts from
 * initView until onDestroyView.
 */
package com.example.yifuhua.apicture.fragment.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.home.CommentActivity;
import com.example.yifuhua.apicture.adapter.home.HuaShuoRecyclerAdapter;
import com.example.yifuhua.apicture.entity.bean.HottestBean;
import com.example.yifuhua.apicture.entity.home.HomeMainEntity;
import com.example.yifuhua.apicture.entity.home.HuaShuoEntity;
import com.example.yifuhua.apicture.entity.home.ListEntity;
import com.example.yifuhua.apicture.fragment.base.AbsBaseFragment;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.utils.To;
import com.example.yifuhua.apicture.widget.DividerItemDecoration;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentHuaShuo extends AbsBaseFragment {

    /**
     * These three fields are assigned by FragmentHuaShuo$$ViewInjector.inject and set back to null
     * by its reset, so they can only be used between view creation and onDestroyView.
     */
    @InjectView(R.id.recyler_view)
    RecyclerView recylerView;
    @InjectView(R.id.iv_no)
    ImageView ivNo;
    @InjectView(R.id.grid_view)
    GridView gridView;

    /**
     * url and tagId are copied from the arguments in initData and reused for every later request,
     * including each toggle.
     */
    private String url;
    private String tagId;
    /**
     * Holds the signature of the latest request; it is recomputed before every post.
     */
    private String SIGN;
    /**
     * One parameter map shared by both request builders; each builder clears it first, so no key
     * from the previous request, such as its sign, carries over.
     */
    private Map<String, String> map;
    /**
     * Reused buffer for converted list items; it is cleared before each successful non-empty list
     * response is converted.
     */
    private List<HottestBean> hottestBeanList;

    //热点实体对象
    private HottestBean hottestBean;
    //主页实体对象
    private HomeMainEntity homeMainEntity;
    /**
     * Replaced by a new adapter on every getDataFromNet call, so the list never keeps rows from an
     * earlier load.
     */
    private HuaShuoRecyclerAdapter myAdapter;

    /**
     * Grid data from the latest successful cTagChange response; GridAdapter keeps its own
     * reference to the entity it was built with.
     */
    HuaShuoEntity huaShuoEntity;
    GridAdapter gridAdapter;
    private int pageSize = 5;

    private boolean showGrid = false;//是否显示网格

    /**
     * This factory must be used to create the fragment, because initData reads "url" and "tagId"
     * back from getArguments() without a null check and fails there if the arguments are missing.
     */
    public static Fragment getInstance(String url, String tagId) {

        Fragment         fragment = new FragmentHuaShuo();
        Bundle           bundle   = new Bundle();
        bundle.putString("url", url);
        bundle.putString("tagId", tagId);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_huashuo, container, false);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.inject(this, view);
        // Pairs with the unregister in onDestroyView; while registered, onEvent receives Boolean
        // posts.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // The collections and entities are created before the first request, because the request
        // builder writes into map and the list callback fills hottestBeanList.
        hottestBeanList = new ArrayList<>();
        map = new HashMap<>();
        huaShuoEntity = new HuaShuoEntity();
        homeMainEntity = new HomeMainEntity();
        url = getArguments().getString("url");
        tagId = getArguments().getString("tagId");
        Log.d("FragmentHuaShuo", tagId);
        Log.d("FragmentHuaShuo", url);
        // The first load is the list: type "1", page size "50", page "1", which matches the
        // showGrid default of false.
        getDataFromNet(tagId, "1", "50", "1", url);
    }

    @Override
    protected void onMyClick() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected views and stops EventBus delivery together, so onEvent is never
        // called while those fields are null.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, rootView);
        return rootView;
    }


    /**
     * Only true toggles the view; false is ignored. showGrid records which view is showing (false =
     * list, true = grid). Each switch requests the data again rather than reusing an earlier
     * response.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    public void onEvent(Boolean flag) {
        if (flag) {
            if (!showGrid) {
                recylerView.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                // The grid request uses type "2". showGrid is flipped right after the request is
                // posted, before any response arrives, so a second event toggles back at once.
                cTagChange(tagId, "2", "50", "1", url);
                showGrid = true;
            } else {
                recylerView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                // Switching back rebuilds the list adapter inside getDataFromNet, so the list
                // reloads from page 1.
                getDataFromNet(tagId, "1", "50", "1", url);
                showGrid = false;
            }
        }
    }

    /**
     * Builds the same signed parameter set as getDataFromNet and posts it; on success the grid
     * gets a new GridAdapter built from the parsed HuaShuoEntity.
     */
    private void cTagChange(String id, String type, String page_size, String page, String url) {
        String uid = ApiUtil.getUid();
        map.clear();
        map.put("painting_say_id", id);
        map.put("type", type);
        map.put("pagesize", page_size);
        map.put("page", page);
        map.put("uid", uid);
        // The signer is chosen by uid: "0" uses the without-token signer and any other uid the
        // with-token one. Both sign only the five parameters, because sign itself is added
        // afterwards.
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        map.put("sign", SIGN);

        OkHttpClientUtil.postAsyn(url, new OkHttpClientUtil.ResultCallback<String>() {

            @Override
            public void onError(Request request, Exception e) {
                // The callback can arrive after the view is destroyed; returning when getView() is
                // null keeps it from touching a detached fragment.
                if (getView() == null) return;
                To.showShort(getActivity(), "网络出现异常");
            }

            @Override
            public void onResponse(String response) {
                Log.d("cTagChange:", url + "::" + response);
                if (getView() == null) return;
                Gson gson = new Gson();
                // Only responses that ApiUtil.isSuccess accepts are parsed; anything else is
                // dropped without any message.
                if (ApiUtil.isSuccess(response, gson)) {
                    huaShuoEntity = gson.fromJson(response, HuaShuoEntity.class);
                    // Only a non-empty list replaces the grid adapter. The click listener reads
                    // gridAdapter at click time, so it always follows whichever adapter was set
                    // last.
                    if (huaShuoEntity.getData().getList().size() > 0) {
                        gridAdapter = new GridAdapter(getActivity(), huaShuoEntity);
                        gridView.setAdapter(gridAdapter);
                        // position indexes the list of the adapter the grid shows, which an empty
                        // response leaves in place.
                        gridView.setOnItemClickListener((parent, view, position, id) -> CommentActivity.launch(getActivity(),
                                gridAdapter.huaShuoEntity.getData().getList().get(position).getWork_id(), "50",
                                gridAdapter.huaShuoEntity.getData().getList().get(position).getAuthor_id()));
                    }
                }
            }
        }, map);
    }

    /**
     * Resets the list before posting: a new layout manager, a divider and an empty
     * HuaShuoRecyclerAdapter are set up front. The list therefore stays empty until a response
     * fills it, and stays empty if the request fails or returns no items.
     */
    private void getDataFromNet(String id, String type, String page_size, String page, String url) {

        recylerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recylerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL));
        myAdapter = new HuaShuoRecyclerAdapter(getActivity(), getActivity());
        recylerView.setAdapter(myAdapter);
        String uid = ApiUtil.getUid();
        map.clear();
        map.put("painting_say_id", id);
        map.put("page", page);
        map.put("pagesize", page_size);
        map.put("type", type);
        map.put("uid", uid);

        if (uid.equals("0")) {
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
            public void onResponse(String response) {
                Log.d("FragmentHuaShuo:", url + "::" + response);
                Gson gson = new Gson();
                if (ApiUtil.isSuccess(response, gson)) {
                    homeMainEntity = gson.fromJson(response, HomeMainEntity.class);
                    // With zero items nothing is added and the freshly set adapter stays empty.
                    if (homeMainEntity.getData().getList().size() > 0) {

                        // the adapter is new, so start from an empty list
                        hottestBeanList.clear();
                        // Each ListEntity is flattened into one HottestBean in this order: work
                        // fields, then workset_info, then member_info, then tags, images and
                        // counters.
                        for (int i = 0; i < homeMainEntity.getData().getList().size(); i++) {
                            ListEntity l = homeMainEntity.getData().getList().get(i);
                            hottestBean = new HottestBean();
                            hottestBean.setWork_id(l.getWork_id());
                            hottestBean.setWork_name(l.getWork_name());
                            // getWorkset_info and getMember_info are dereferenced directly, so
                            // each item must carry both objects.
                            hottestBean.setWork_set_id(l.getWorkset_info().getWork_set_id());
                            hottestBean.setWork_set_name(l.getWorkset_info().getWork_set_name());
                            hottestBean.setCover_work_id(l.getWorkset_info().getCover_work_id());
                            hottestBean.setCover_work_pic(l.getWorkset_info().getCover_work_pic());
                            hottestBean.setCover_work_height(l.getWorkset_info().getCover_work_height());
                            hottestBean.setCover_work_width(l.getWorkset_info().getCover_work_width());
                            hottestBean.setResonance(l.getWorkset_info().getResonance());
                            hottestBean.setWork_num(l.getWorkset_info().getWork_num());
                            hottestBean.setAdd_time(l.getWorkset_info().getAdd_time());
                            hottestBean.setUpdate_time(l.getWorkset_info().getUpdate_time());
                            hottestBean.setWork_set_privacy(l.getWorkset_info().getWork_set_privacy());
                            hottestBean.setMember_id(l.getMember_info().getMember_id());
                            hottestBean.setMember_name(l.getMember_info().getMember_name());
                            hottestBean.setMember_avatar(l.getMember_info().getMember_avatar());
                            hottestBean.setMember_cover(l.getMember_info().getMember_cover());
                            hottestBean.setMember_cover_width(l.getMember_info().getMember_cover_width());
                            hottestBean.setMember_cover_height(l.getMember_info().getMember_cover_height());
                            hottestBean.setMember_nickname(l.getMember_info().getMember_nickname());
                            hottestBean.setMember_signature(l.getMember_info().getMember_signature());
                            hottestBean.setMember_truename(l.getMember_info().getMember_truename());
                            hottestBean.setWorkTagEntities(l.getWork_tag());
                            hottestBean.setImgInfoEntityList(l.getImg_info());
                            // This overwrites the add time set from workset_info above, so the
                            // bean ends up with the item's own add time.
                            hottestBean.setAdd_time(l.getAdd_time());
                            hottestBean.setReview_count(l.getReview_count());
                            hottestBean.setLove_count(l.getLove_count());
                            hottestBean.setResonance_count(l.getResonance_count());
                            hottestBean.setIs_favorites(l.getIs_favorites());
                            hottestBean.setIs_focus(l.getIs_focus());
                            hottestBean.setIs_love(l.getIs_love());
                            // zamNum is the parsed love count, so "12" becomes 12; a non-numeric
                            // count makes Integer.parseInt throw NumberFormatException inside the
                            // callback.
                            hottestBean.setZamNum(Integer.parseInt(l.getLove_count()));
                            // is_love 0 maps to unselected and 1 to selected; any other value
                            // leaves zamSelect as HottestBean initialises it.
                            if (l.getIs_love() == 0) {
                                hottestBean.setZamSelect(false);
                            }
                            if (l.getIs_love() == 1) {
                                hottestBean.setZamSelect(true);
                            }
                            hottestBeanList.add(hottestBean);
                        }
                        // The whole converted list is handed over in a single call after the loop.
                        myAdapter.addRefreshData(hottestBeanList);
                    }

                }
            }
        }, map);
    }

    /**
     * Adapter for the grid that reads its count and cells straight from the HuaShuoEntity passed
     * in, with one cell per list entry.
     */
    class GridAdapter extends BaseAdapter {
        private HuaShuoEntity huaShuoEntity;

        private Context          context;

        public GridAdapter(Context context, HuaShuoEntity huaShuoEntity) {
            this.context = context;
            this.huaShuoEntity = huaShuoEntity;
        }

        @Override
        public int getCount() {
            // The count follows the list size at call time, so a response with 12 entries gives 12
            // cells.
            return huaShuoEntity.getData().getList().size();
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
            final ViewHolder                 holder;

            // Standard view recycling: item_card_view is inflated and bound only when no view is
            // offered; otherwise the holder stored in the tag is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_card_view, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The image is requested only when img_info exists and its path is non-empty.
            // Otherwise the cell's ImageView is left unchanged, so a recycled cell keeps its
            // previous picture.
            if (huaShuoEntity.getData().getList().get(position).getImg_info() != null) {

                if (huaShuoEntity.getData().getList().get(position).getImg_info().getImg_path().length() > 0) {
                    MyUniversalImageLoaderUtil.initImage(
                            huaShuoEntity.getData().getList().get(position).getImg_info().getImg_path(), holder.img, new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String s, View view) {
                                    // The placeholder is shown as soon as loading starts, before
                                    // the real image arrives.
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

        /**
         * Holds the cell's ImageView; the constructor binds it through ButterKnife, which fills
         * img via the generated FragmentHuaShuo$GridAdapter$ViewHolder$$ViewInjector.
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
