/*
 * Binds a list of HottestBean posts into a RecyclerView and picks one of three row layouts from
 * each post's image count: one large picture, a grid, or a three-column grid. onBindViewHolder
 * fills the author, date, title, work-set name, counts, avatar and tag strip for every layout,
 * then fills the layout's own picture area. It wires clicks through listener factories that
 * receive this adapter and the row position. The package-private handler methods look the row up
 * in the same dataList by that position, then call ApiUtil, update the bean and refresh, or launch
 * another activity. The "more" action opens a bottom popup held in mPopWindow and dims the host
 * activity's window; its report entry swaps that popup for a report popup, so the dismiss checks
 * act on whichever popup was created last.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.CoverActivity;
import com.example.yifuhua.apicture.activity.home.HuaShuoActivity;
import com.example.yifuhua.apicture.activity.home.ImageActivity;
import com.example.yifuhua.apicture.activity.home.TagPersonActivity;
import com.example.yifuhua.apicture.activity.home.CommentActivity;
import com.example.yifuhua.apicture.activity.home.WorkSetDetailsActivity;
import com.example.yifuhua.apicture.adapter.RecyclerViewBaseAdapter;
import com.example.yifuhua.apicture.entity.bean.HottestBean;
import com.example.yifuhua.apicture.entity.home.ImgInfoEntity;
import com.example.yifuhua.apicture.entity.home.WorkTagEntity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.ShareUtil;
import com.example.yifuhua.apicture.utils.To;
import com.example.yifuhua.apicture.utils.Utils;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.example.yifuhua.apicture.widget.NoScroolGridView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 话说页面话说适配器
 */
public class HuaShuoRecyclerAdapter extends RecyclerViewBaseAdapter<HottestBean, RecyclerView.ViewHolder> {
    /**
     * Holds the popup created most recently, either the menu from createPop or the report list
     * from createReport. Every cancel and report handler checks and dismisses through this single
     * reference.
     */
    private PopupWindow mPopWindow;
    private boolean flag = false;
    /**
     * Used to inflate popups, show toasts, load resources for the density calculation and start
     * every activity this adapter opens.
     */
    private Context context;
    /**
     * Host activity whose window attributes backgroundAlpha rewrites; it has to be non-null before
     * a menu popup is opened or dismissed.
     */
    private Activity activity;
    /**
     * Scratch list refilled with the image paths of the row being bound, then handed to the grid
     * adapter of a type 2 or type 3 row. The grid tap handlers build their own lists instead of
     * reading this one.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Scratch list refilled with the tag names of the row being bound before it goes to that row's
     * TagStripAdapter; it is cleared on every bind, whatever the row type.
     */
    private List<String> tagList = new ArrayList<>();
    /**
     * Overwritten on every bind from the bound row's getIs_focus value: 0 gives false, anything
     * else true. The avatar handlers pass its current value to CoverActivity.launch.
     */
    private boolean isFocus = false;

    /**
     * Delegates to the three-argument constructor with a null list, which is passed on to
     * RecyclerViewBaseAdapter unchanged.
     */
    public HuaShuoRecyclerAdapter(Context context, Activity activity) {
        this(context, null, activity);
    }

    /**
     * dataList and inflater, used throughout, are not declared here and come from
     * RecyclerViewBaseAdapter. This constructor only keeps the context and the activity.
     */
    public HuaShuoRecyclerAdapter(Context context, List<HottestBean> dataList, Activity activity) {
        super(context, dataList);
        this.context = context;
        this.activity = activity;
    }

    /**
     * Inflates the layout for the type reported by getItemViewType: 1 gets item_home_hottest with
     * ViewHolder1, 2 gets item_home_hottest2 with ViewHolder2, 3 gets item_home_hottest3 with
     * ViewHolder3. Any other value would return null, but getItemViewType yields only 1, 2 or 3.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View v = inflater.inflate(R.layout.item_home_hottest, parent, false);
            holder = new ViewHolder1(v);
        }
        if (viewType == 2) {
            View v = inflater.inflate(R.layout.item_home_hottest2, parent, false);
            holder = new ViewHolder2(v);
        }
        if (viewType == 3) {
            View v = inflater.inflate(R.layout.item_home_hottest3, parent, false);
            holder = new ViewHolder3(v);
        }
        return holder;
    }

    /**
     * Each branch recomputes getItemViewType and casts the holder to the class that
     * onCreateViewHolder made for that type. Listeners are reattached on every bind because
     * holders are reused for other positions. The final position captured here is the index every
     * listener and handler later uses to look the row up in dataList.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Single-image row. getItemViewType returns 1 only when the list holds exactly one image,
        // so every get(0) in this branch is in range.
        if (getItemViewType(position) == 1) {
            final ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            viewHolder1.tvName.setText(dataList.get(position).getMember_nickname());
            // Follow button: an is_focus of 0 shows the button with a follow listener, except that
            // it stays hidden once attSelect is set, which the follow handler does when a
            // logged-in user taps it. Any other is_focus value hides the button and attaches no
            // new listener.
            if (dataList.get(position).getIs_focus() == 0) {
                isFocus = false;
                viewHolder1.ivAttantion.setVisibility(View.VISIBLE);
                viewHolder1.ivAttantion.setOnClickListener(HuaShuoOneImageFollowClickListener.of(this, position, viewHolder1));
                if (dataList.get(position).isAttSelect()) {
                    viewHolder1.ivAttantion.setVisibility(View.GONE);
                } else {
                    viewHolder1.ivAttantion.setVisibility(View.VISIBLE);
                }
            } else {
                isFocus = true;
                viewHolder1.ivAttantion.setVisibility(View.GONE);
            }
            HottestBean hottestBean = dataList.get(position);
            // The like count shows the bean's zamNum, and isZamSelect picks the pressed or normal
            // like icon. The like handler changes both fields and calls notifyDataSetChanged,
            // which redraws the row through this code.
            viewHolder1.tvZambia.setText("" + hottestBean.getZamNum());
            if (hottestBean.isZamSelect()) {
                viewHolder1.ivZambia.setImageResource(R.mipmap.ico_like_pre_30px);
            } else {
                viewHolder1.ivZambia.setImageResource(R.mipmap.ico_like_nm_30px);
            }
            // The listener gets the bean object as well as its position, so the like handler edits
            // the same instance this bind displayed.
            viewHolder1.ivZambia.setOnClickListener(HuaShuoOneImageLikeClickListener.of(this, hottestBean, position, viewHolder1));
            viewHolder1.tvImgName.setOnClickListener(HuaShuoOneImageWorkSetClickListener.of(this, position));
            // A tag tap finds the tapped tag by its index in getWorkTagEntities. An object_type of
            // "0" opens TagPersonActivity with the tag_id; any other value opens HuaShuoActivity
            // with the object_id. Both pass "50" and the tag name. For example, a tag with
            // object_type "2" opens HuaShuoActivity.
            viewHolder1.tagStripAdapter.setmOnItemClickListener(new TagStripAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int tagPosition) {
                    // The two conditions are exact complements, so each tap launches exactly one
                    // activity; a null object_type would throw at the first equals call.
                    if (!(dataList.get(position).getWorkTagEntities().get(tagPosition).getObject_type()).equals("0")) {
                        HuaShuoActivity.launch(context, dataList.get(position).getWorkTagEntities().get(tagPosition).getObject_id(), "50", dataList.get(position).getWorkTagEntities().get(tagPosition).getTag_name());
                    }

                    if (dataList.get(position).getWorkTagEntities().get(tagPosition).getObject_type().equals("0")) {
                        TagPersonActivity.launch(context, dataList.get(position).getWorkTagEntities().get(tagPosition).getTag_id(), "50", dataList.get(position).getWorkTagEntities().get(tagPosition).getTag_name());
                    }
                }
            });
            // add_time must be a decimal timestamp string. Long.parseLong throws
            // NumberFormatException on anything else, which ends the bind at this line.
            viewHolder1.tvDate.setText(Utils.TimeStamp2Date(Long.parseLong(dataList.get(position).getAdd_time())));
            viewHolder1.tvName.setText(dataList.get(position).getMember_nickname());
            viewHolder1.tvTitle.setText(dataList.get(position).getWork_name());
            viewHolder1.tvImgName.setText("《" + dataList.get(position).getWork_set_name() + "》");
            viewHolder1.tvComment.setText(dataList.get(position).getReview_count());
            viewHolder1.tvCount.setText(dataList.get(position).getResonance_count() + "");
            // The avatar loader's onLoadingStarted sets the default um_pic_120px drawable, so a
            // reused holder does not keep showing the previous author's picture during the
            // download. The other three callbacks do nothing.
            MyUniversalImageLoaderUtil.initImage(String.valueOf(dataList.get(position).getMember_avatar()), viewHolder1.imgHead, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    viewHolder1.imgHead.setImageResource(R.mipmap.um_pic_120px);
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
            // These layout params are edited in place and applied again in each branch below; the
            // cast assumes imgBg's parent is an AutoRelativeLayout.
            AutoRelativeLayout.LayoutParams params = (AutoRelativeLayout.LayoutParams) viewHolder1.imgBg.getLayoutParams();
            // The tag tells a finished download whether imgBg still shows this row's image.
            final String imgPath = dataList.get(position).getImgInfoEntityList().get(0).getImg_path();
            viewHolder1.imgBg.setTag(imgPath);
            // Sizing and image loading happen only when both the height and width strings are
            // non-empty. The width is parsed, but only the height decides which branch runs.
            if (dataList.get(position).getImgInfoEntityList().get(0).getImg_height().length() > 0 && dataList.get(position).getImgInfoEntityList().get(0).getImg_width().length() > 0) {
                String hStr = dataList.get(position).getImgInfoEntityList().get(0).getImg_height();
                String wStr = dataList.get(position).getImgInfoEntityList().get(0).getImg_width();
                Log.d("HomeMainAdapter", hStr + wStr + "");
                // Both strings must parse as floats, such as "450" or "450.5"; Float.parseFloat
                // throws NumberFormatException otherwise.
                float height = Float.parseFloat(hStr);
                float width = Float.parseFloat(wStr);
                // Images taller than 750 get a fixed box of 250 dp, converted to pixels with the
                // display density. At density 3.0 that is 750 px; at 2.0 it is 500 px.
                // params.width is not changed in this branch.
                if (height > 750) {
                    params.height = (int) (250 * context.getResources().getDisplayMetrics().density);
                    // Clears the old bitmap so the view stays blank until the background download
                    // posts its result.
                    viewHolder1.imgBg.setImageDrawable(null);
                    viewHolder1.imgBg.setLayoutParams(params);
                    // A Handler built without an explicit Looper binds to the current thread's
                    // looper. onBindViewHolder runs on the main thread, so handleMessage also runs
                    // there and may update the ImageView.
                    Handler handler = new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            // Passes the downloaded bitmap and 750 to
                            // Utils.centerSquareScaleBitmap. The layout keeps its own 250dp.
                            if (imgPath.equals(viewHolder1.imgBg.getTag())) {
                                viewHolder1.imgBg.setImageBitmap(Utils.centerSquareScaleBitmap((Bitmap) msg.obj, 750));
                            }
                            return true;
                        }
                    });
                    // Fetches the bitmap with Utils.returnBitmap on a new thread, off the main
                    // thread, and hands it to the handler as msg.obj.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Bitmap bitmap = Utils.returnBitmap(dataList.get(position).getImgInfoEntityList().get(0).getImg_path());
                            Message msg = new Message();
                            msg.obj = bitmap;
                            handler.sendMessage(msg);
                        }
                    }).start();
                }
                // Shorter images keep full width and get 300 px of extra height. For example, an
                // image height of 450 gives a view height of 750, and one of exactly 750 gives 1050.
                if (height <= 750) {
                    // Unlike the density-based branch above, this height is in raw pixels, so the
                    // same image height takes different physical sizes on screens of different
                    // density.
                    params.height = (int) (height + 300);
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // onLoadingStarted clears imgBg so the earlier image disappears while the
                    // loader fetches this one; the other callbacks are empty.
                    MyUniversalImageLoaderUtil.initImage(dataList.get(position).getImgInfoEntityList().get(0).getImg_path(), viewHolder1.imgBg, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            viewHolder1.imgBg.setImageDrawable(null);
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
                    // The new params are applied after the load request has been queued;
                    // setLayoutParams asks for a new layout pass at the computed height.
                    viewHolder1.imgBg.setLayoutParams(params);
                }
            }
            tagList.clear();
            // A null tag list skips the strip update. Otherwise the names are copied in order, so
            // strip index i matches getWorkTagEntities().get(i), which the tag click handler
            // relies on.
            if (dataList.get(position).getWorkTagEntities() != null) {
                for (int i = 0; i < dataList.get(position).getWorkTagEntities().size(); i++) {
                    tagList.add(dataList.get(position).getWorkTagEntities().get(i).getTag_name());
                }
                viewHolder1.tagStripAdapter.setData(tagList);
                // Setting the adapter again makes the RecyclerView discard its current item views
                // and lay the tags out afresh.
                viewHolder1.recyclerView.setAdapter(viewHolder1.tagStripAdapter);
            }
            // Each factory below receives this adapter and the row position for the avatar,
            // comment, more and picture taps.
            viewHolder1.imgHead.setOnClickListener(HuaShuoOneImageAvatarClickListener.of(this, position));
            viewHolder1.ivComment.setOnClickListener(HuaShuoOneImageCommentClickListener.of(this, position));
            viewHolder1.ivMore.setOnClickListener(HuaShuoOneImageMoreClickListener.of(this, position));
            viewHolder1.imgBg.setOnClickListener(HuaShuoOneImagePictureClickListener.of(this, position));
        } else
            if (getItemViewType(position) == 2) {
                final ViewHolder2 viewHolder2 = (ViewHolder2) holder;
                viewHolder2.tvName.setText(dataList.get(position).getMember_nickname());
                // Same follow-button rule as the single-image branch: shown with a listener only
                // when is_focus is 0 and attSelect is unset.
                if (dataList.get(position).getIs_focus() == 0) {
                    isFocus = false;
                    viewHolder2.ivAttantion.setVisibility(View.VISIBLE);
                    viewHolder2.ivAttantion.setOnClickListener(HuaShuoTwoColumnFollowClickListener.of(this, position, viewHolder2));
                    if (dataList.get(position).isAttSelect()) {
                        viewHolder2.ivAttantion.setVisibility(View.GONE);
                    } else {
                        viewHolder2.ivAttantion.setVisibility(View.VISIBLE);
                    }
                } else {
                    isFocus = true;
                    viewHolder2.ivAttantion.setVisibility(View.GONE);
                }
                HottestBean hottestBean = dataList.get(position);
                viewHolder2.tvZambia.setText("" + hottestBean.getZamNum());
                if (hottestBean.isZamSelect()) {
                    viewHolder2.ivZambia.setImageResource(R.mipmap.ico_like_pre_30px);
                } else {
                    viewHolder2.ivZambia.setImageResource(R.mipmap.ico_like_nm_30px);
                }
                // As in the single-image branch, the listener receives the bean so the like
                // handler edits the object shown here.
                viewHolder2.ivZambia.setOnClickListener(HuaShuoTwoColumnLikeClickListener.of(this, hottestBean, position, viewHolder2));
                viewHolder2.tvImgName.setOnClickListener(HuaShuoTwoColumnWorkSetClickListener.of(this, position));
                // Same tag routing as the single-image branch: object_type "0" opens
                // TagPersonActivity by tag_id, any other value opens HuaShuoActivity by object_id.
                viewHolder2.tagStripAdapter.setmOnItemClickListener(new TagStripAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int tagPosition) {
                        if (!(dataList.get(position).getWorkTagEntities().get(tagPosition).getObject_type()).equals("0")) {
                            HuaShuoActivity.launch(context, dataList.get(position).getWorkTagEntities().get(tagPosition).getObject_id(), "50", dataList.get(position).getWorkTagEntities().get(tagPosition).getTag_name());
                        }

                        if (dataList.get(position).getWorkTagEntities().get(tagPosition).getObject_type().equals("0")) {
                            TagPersonActivity.launch(context, dataList.get(position).getWorkTagEntities().get(tagPosition).getTag_id(), "50", dataList.get(position).getWorkTagEntities().get(tagPosition).getTag_name());
                        }
                    }
                });
                // add_time has to be a decimal string here too, or Long.parseLong throws and the
                // bind stops.
                viewHolder2.tvDate.setText(Utils.TimeStamp2Date(Long.parseLong(dataList.get(position).getAdd_time())));
                viewHolder2.tvName.setText(dataList.get(position).getMember_nickname());
                viewHolder2.tvTitle.setText(dataList.get(position).getWork_name());
                viewHolder2.tvImgName.setText("《" + dataList.get(position).getWork_set_name() + "》");
                viewHolder2.tvComment.setText(dataList.get(position).getReview_count());
                viewHolder2.tvCount.setText(dataList.get(position).getResonance_count() + "");
                // Same avatar placeholder rule as above: um_pic_120px is shown while the avatar
                // loads.
                MyUniversalImageLoaderUtil.initImage(String.valueOf(dataList.get(position).getMember_avatar()), viewHolder2.imgHead, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        viewHolder2.imgHead.setImageResource(R.mipmap.um_pic_120px);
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
                viewHolder2.imgHead.setOnClickListener(HuaShuoTwoColumnEarlyAvatarClickListener.of(this, position));
                tagList.clear();
                if (dataList.get(position).getWorkTagEntities() != null) {
                    for (int i = 0; i < dataList.get(position).getWorkTagEntities().size(); i++) {
                        tagList.add(dataList.get(position).getWorkTagEntities().get(i).getTag_name());
                    }
                    viewHolder2.tagStripAdapter.setData(tagList);
                    viewHolder2.recyclerView.setAdapter(viewHolder2.tagStripAdapter);
                }
                // Image paths are copied in list order, so grid cell n shows
                // getImgInfoEntityList().get(n); the grid tap handler passes that same n as "pos".
                imgList.clear();
                for (int i = 0; i < dataList.get(position).getImgInfoEntityList().size(); i++) {
                    imgList.add(dataList.get(position).getImgInfoEntityList().get(i).getImg_path());
                }
                viewHolder2.gridViewAdapter.setData(imgList);
                viewHolder2.imgHead.setOnClickListener(HuaShuoTwoColumnAvatarClickListener.of(this, position));
                viewHolder2.ivComment.setOnClickListener(HuaShuoTwoColumnCommentClickListener.of(this, position));
                viewHolder2.ivMore.setOnClickListener(HuaShuoTwoColumnMoreClickListener.of(this, position));
                // Builds a fresh path list at tap time rather than reading imgList, which later
                // binds refill. It opens ImageActivity with the full list under "imgList" and the
                // tapped cell index under "pos". For example, tapping the third thumbnail of a
                // four-image post sends pos 2.
                viewHolder2.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                        List<String> imgList = new ArrayList<>();
                        for (int i = 0; i < dataList.get(position).getImgInfoEntityList().size(); i++) {
                            imgList.add(dataList.get(position).getImgInfoEntityList().get(i).getImg_path());
                        }
                        Intent i = new Intent(context, ImageActivity.class);
                        // The cast holds because the list was created as an ArrayList just above,
                        // and putStringArrayListExtra requires that type.
                        i.putStringArrayListExtra("imgList", (ArrayList<String>) imgList);
                        i.putExtra("pos", position1);
                        context.startActivity(i);
                    }
                });
            } else
                if (getItemViewType(position) == 3) {
                    final ViewHolder3 viewHolder3 = (ViewHolder3) holder;
                    viewHolder3.tvName.setText(dataList.get(position).getMember_nickname());
                    // Same follow-button rule: visible with a listener only when is_focus is 0 and
                    // attSelect is still false.
                    if (dataList.get(position).getIs_focus() == 0) {
                        isFocus = false;
                        viewHolder3.ivAttantion.setVisibility(View.VISIBLE);
                        viewHolder3.ivAttantion.setOnClickListener(HuaShuoThreeColumnFollowClickListener.of(this, position, viewHolder3));
                        if (dataList.get(position).isAttSelect()) {
                            viewHolder3.ivAttantion.setVisibility(View.GONE);
                        } else {
                            viewHolder3.ivAttantion.setVisibility(View.VISIBLE);
                        }
                    } else {
                        isFocus = true;
                        viewHolder3.ivAttantion.setVisibility(View.GONE);
                    }
                    HottestBean hottestBean = dataList.get(position);
                    viewHolder3.tvZambia.setText("" + hottestBean.getZamNum());
                    if (hottestBean.isZamSelect()) {
                        viewHolder3.ivZambia.setImageResource(R.mipmap.ico_like_pre_30px);
                    } else {
                        viewHolder3.ivZambia.setImageResource(R.mipmap.ico_like_nm_30px);
                    }
                    viewHolder3.ivZambia.setOnClickListener(HuaShuoThreeColumnLikeClickListener.of(this, hottestBean, position, viewHolder3));
                    viewHolder3.tvImgName.setOnClickListener(HuaShuoThreeColumnWorkSetClickListener.of(this, position));
                    // Same tag routing as the other branches, by object_type "0" versus any other
                    // value.
                    viewHolder3.tagStripAdapter.setmOnItemClickListener(new TagStripAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int tagPosition) {
                            if (!(dataList.get(position).getWorkTagEntities().get(tagPosition).getObject_type()).equals("0")) {
                                HuaShuoActivity.launch(context, dataList.get(position).getWorkTagEntities().get(tagPosition).getObject_id(), "50", dataList.get(position).getWorkTagEntities().get(tagPosition).getTag_name());
                            }

                            if (dataList.get(position).getWorkTagEntities().get(tagPosition).getObject_type().equals("0")) {
                                TagPersonActivity.launch(context, dataList.get(position).getWorkTagEntities().get(tagPosition).getTag_id(), "50", dataList.get(position).getWorkTagEntities().get(tagPosition).getTag_name());
                            }
                        }
                    });
                    viewHolder3.tvDate.setText(Utils.TimeStamp2Date(Long.parseLong(dataList.get(position).getAdd_time())));
                    viewHolder3.tvName.setText(dataList.get(position).getMember_nickname());
                    viewHolder3.tvTitle.setText(dataList.get(position).getWork_name());
                    viewHolder3.tvImgName.setText("《" + dataList.get(position).getWork_set_name() + "》");
                    viewHolder3.tvComment.setText(dataList.get(position).getReview_count());
                    viewHolder3.tvCount.setText(dataList.get(position).getResonance_count() + "");
                    MyUniversalImageLoaderUtil.initImage(String.valueOf(dataList.get(position).getMember_avatar()), viewHolder3.imgHead, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            viewHolder3.imgHead.setImageResource(R.mipmap.um_pic_120px);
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
                    viewHolder3.imgHead.setOnClickListener(HuaShuoThreeColumnAvatarClickListener.of(this, position));
                    tagList.clear();
                    if (dataList.get(position).getWorkTagEntities() != null) {
                        for (int i = 0; i < dataList.get(position).getWorkTagEntities().size(); i++) {
                            tagList.add(dataList.get(position).getWorkTagEntities().get(i).getTag_name());
                        }
                        viewHolder3.tagStripAdapter.setData(tagList);
                        viewHolder3.recyclerView.setAdapter(viewHolder3.tagStripAdapter);
                    }
                    // Same ordering rule as the grid branch: cell n is image n, which the tap
                    // handler below depends on.
                    imgList.clear();
                    for (int i = 0; i < dataList.get(position).getImgInfoEntityList().size(); i++) {
                        imgList.add(dataList.get(position).getImgInfoEntityList().get(i).getImg_path());
                    }
                    viewHolder3.gridViewAdapter3.setData(imgList);
                    viewHolder3.ivComment.setOnClickListener(HuaShuoThreeColumnCommentClickListener.of(this, position));
                    viewHolder3.ivMore.setOnClickListener(HuaShuoThreeColumnMoreClickListener.of(this, position));
                    // As in the grid branch, a fresh list is built when the cell is tapped, so
                    // later binds cannot change what this tap opens; the tapped index goes in as
                    // "pos".
                    viewHolder3.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                            List<String> imgList = new ArrayList<>();
                            for (int i = 0; i < dataList.get(position).getImgInfoEntityList().size(); i++) {
                                imgList.add(dataList.get(position).getImgInfoEntityList().get(i).getImg_path());
                            }
                            Intent i = new Intent(context, ImageActivity.class);
                            i.putStringArrayListExtra("imgList", (ArrayList<String>) imgList);
                            i.putExtra("pos", position1);
                            context.startActivity(i);
                        }
                    });
                }
    }

    /**
     * A uid of "0" from ApiUtil.getUid is treated as logged out, and only a login prompt toast is
     * shown. Otherwise attSelect is set first, so later binds keep the button hidden; the follow
     * request goes out through ApiUtil.addFollow, and the button is hidden at once without waiting
     * for a rebind.
     */
    void onOneImageFollowClick(int position, ViewHolder1 viewHolder1, View clickedView) {
                    if (ApiUtil.getUid().equals("0")) {
                        To.showShort(context, "请先登录");
                    } else {
                        dataList.get(position).setAttSelect(true);
                        ApiUtil.addFollow(context, dataList.get(position).getMember_id());
                        viewHolder1.ivAttantion.setVisibility(View.GONE);
                        To.showShort(context, "关注 + 1");
                    }
    }

    /**
     * The current isZamSelect picks the direction: when set, ApiUtil.deleteRes runs and the count
     * drops by one; when clear, ApiUtil.addLove runs and the count rises by one; then the flag is
     * flipped. Example: zamNum 5 and not liked becomes 6 and liked. notifyDataSetChanged then
     * redraws every row from the beans.
     */
    void onOneImageLikeClick(HottestBean hottestBean, int position, ViewHolder1 viewHolder1, View clickedView) {
                boolean flag = hottestBean.isZamSelect();
                if (flag) {
                    ApiUtil.deleteRes(context, dataList.get(position).getWork_id(), "1", "1", dataList.get(position).getMember_id());
                    hottestBean.setZamNum(hottestBean.getZamNum() - 1);
                } else {
                    ApiUtil.addLove(context, dataList.get(position).getWork_id(), "1", "1", dataList.get(position).getMember_id());
                    hottestBean.setZamNum(hottestBean.getZamNum() + 1);
                }
                hottestBean.setZamSelect(!flag);
                notifyDataSetChanged();
                // Animates the like icon of the holder captured when the listener was built.
                Utils.scale(viewHolder1.ivZambia);
    }

    /**
     * Opens the work-set detail screen with the row's member id, work-set id and work-set name.
     */
    void onOneImageWorkSetClick(int position, View clickedView) {
                WorkSetDetailsActivity.launch(context, dataList.get(position).getMember_id(), dataList.get(position).getWork_set_id(), dataList.get(position).getWork_set_name());
    }

    /**
     * Opens CoverActivity for the row's member and passes the current isFocus field.
     */
    void onOneImageAvatarClick(int position, View clickedView) {
                CoverActivity.launch(context, dataList.get(position).getMember_id(), isFocus);
    }

    /**
     * Opens the comment screen with the work id, the current review count and the author's member
     * id.
     */
    void onOneImageCommentClick(int position, View clickedView) {
                CommentActivity.launch(context, dataList.get(position).getWork_id(), dataList.get(position).getReview_count(), dataList.get(position).getMember_id());
    }

    /**
     * Opens the bottom menu for this row, passing the flag field through to createPop.
     */
    void onOneImageMoreClick(int position, View clickedView) {
                createPop(position, flag);
    }

    /**
     * Collects every image path of the row, which for this layout is exactly one, and opens
     * ImageActivity with them under "imgList". Unlike the grid taps, no "pos" extra is added.
     */
    void onOneImagePictureClick(int position, View v) {
                List<String> imgList = new ArrayList<>();
                for (int i = 0; i < dataList.get(position).getImgInfoEntityList().size(); i++) {
                    imgList.add(dataList.get(position).getImgInfoEntityList().get(i).getImg_path());
                }
                Intent i = new Intent(context, ImageActivity.class);
                i.putStringArrayListExtra("imgList", (ArrayList<String>) imgList);
                context.startActivity(i);
    }

    /**
     * Same login check, attSelect update and follow request as the single-image handler, but hides
     * the ViewHolder2 button.
     */
    void onTwoColumnFollowClick(int position, ViewHolder2 viewHolder2, View clickedView) {
                        if (ApiUtil.getUid().equals("0")) {
                            To.showShort(context, "请先登录");
                        } else {
                            dataList.get(position).setAttSelect(true);
                            ApiUtil.addFollow(context, dataList.get(position).getMember_id());
                            viewHolder2.ivAttantion.setVisibility(View.GONE);
                            To.showShort(context, "关注 + 1");
                        }
    }

    /**
     * Same toggle as the single-image like handler: deleteRes and minus one when liked, addLove
     * and plus one when not, then a full refresh.
     */
    void onTwoColumnLikeClick(HottestBean hottestBean, int position, ViewHolder2 viewHolder2, View clickedView) {
                    boolean flag = hottestBean.isZamSelect();
                    if (flag) {
                        ApiUtil.deleteRes(context, dataList.get(position).getWork_id(), "1", "1", dataList.get(position).getMember_id());
                        hottestBean.setZamNum(hottestBean.getZamNum() - 1);
                    } else {
                        ApiUtil.addLove(context, dataList.get(position).getWork_id(), "1", "1", dataList.get(position).getMember_id());
                        hottestBean.setZamNum(hottestBean.getZamNum() + 1);
                    }
                    hottestBean.setZamSelect(!flag);
                    notifyDataSetChanged();
                    Utils.scale(viewHolder2.ivZambia);
    }

    /**
     * Opens the work-set detail screen for this grid row.
     */
    void onTwoColumnWorkSetClick(int position, View clickedView) {
                    WorkSetDetailsActivity.launch(context, dataList.get(position).getMember_id(), dataList.get(position).getWork_set_id(), dataList.get(position).getWork_set_name());
    }

    /**
     * Opens CoverActivity for the row's member with the current isFocus value.
     */
    void onTwoColumnEarlyAvatarClick(int position, View clickedView) {
                    CoverActivity.launch(context, dataList.get(position).getMember_id(), isFocus);
    }

    /**
     * Opens CoverActivity for the row's member with the current isFocus value.
     */
    void onTwoColumnAvatarClick(int position, View clickedView) {
                    CoverActivity.launch(context, dataList.get(position).getMember_id(), isFocus);
    }

    /**
     * Opens comments for the grid row's work.
     */
    void onTwoColumnCommentClick(int position, View clickedView) {
                    CommentActivity.launch(context, dataList.get(position).getWork_id(), dataList.get(position).getReview_count(), dataList.get(position).getMember_id());
    }

    /**
     * Opens the bottom menu for the grid row.
     */
    void onTwoColumnMoreClick(int position, View clickedView) {
                    createPop(position, flag);
    }

    /**
     * Same follow flow for a three-column row: a login prompt for uid "0"; otherwise attSelect is
     * set, addFollow is called and the button hidden.
     */
    void onThreeColumnFollowClick(int position, ViewHolder3 viewHolder3, View clickedView) {
                            if (ApiUtil.getUid().equals("0")) {
                                To.showShort(context, "请先登录");
                            } else {
                                dataList.get(position).setAttSelect(true);
                                ApiUtil.addFollow(context, dataList.get(position).getMember_id());
                                viewHolder3.ivAttantion.setVisibility(View.GONE);
                                To.showShort(context, "关注 + 1");
                            }
    }

    /**
     * Same like toggle for a three-column row, followed by notifyDataSetChanged and the icon
     * animation.
     */
    void onThreeColumnLikeClick(HottestBean hottestBean, int position, ViewHolder3 viewHolder3, View clickedView) {
                        boolean flag = hottestBean.isZamSelect();
                        if (flag) {
                            ApiUtil.deleteRes(context, dataList.get(position).getWork_id(), "1", "1", dataList.get(position).getMember_id());
                            hottestBean.setZamNum(hottestBean.getZamNum() - 1);
                        } else {
                            ApiUtil.addLove(context, dataList.get(position).getWork_id(), "1", "1", dataList.get(position).getMember_id());
                            hottestBean.setZamNum(hottestBean.getZamNum() + 1);
                        }
                        hottestBean.setZamSelect(!flag);
                        notifyDataSetChanged();
                        Utils.scale(viewHolder3.ivZambia);
    }

    /**
     * Opens the work-set detail screen for this three-column row.
     */
    void onThreeColumnWorkSetClick(int position, View clickedView) {
                        WorkSetDetailsActivity.launch(context, dataList.get(position).getMember_id(), dataList.get(position).getWork_set_id(), dataList.get(position).getWork_set_name());
    }

    /**
     * Opens CoverActivity for the row's member with the current isFocus value.
     */
    void onThreeColumnAvatarClick(int position, View clickedView) {
                        CoverActivity.launch(context, dataList.get(position).getMember_id(), isFocus);
    }

    /**
     * Opens comments for the three-column row's work.
     */
    void onThreeColumnCommentClick(int position, View clickedView) {
                        CommentActivity.launch(context, dataList.get(position).getWork_id(), dataList.get(position).getReview_count(), dataList.get(position).getMember_id());
    }

    /**
     * Opens the bottom menu for the three-column row.
     */
    void onThreeColumnMoreClick(int position, View clickedView) {
                        createPop(position, flag);
    }

    //创建弹窗
    private void createPop(int pos, boolean flag) {
        // Builds a new menu popup on every call and stores it in mPopWindow, replacing the earlier
        // reference. The row position is captured by the share, collect and report listeners.
        View view = LayoutInflater.from(context).inflate(R.layout.view_more_pop, null);
        ViewHolder viewHolder = new ViewHolder(view);
        // The popup spans the full width and is 350
        // px tall.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 350);
        // A focusable popup takes key events such as back, and with a background drawable set it
        // also closes on a tap outside it.
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Cancel only closes the menu; share and collect leave it open; report closes it and opens
        // the report list.
        viewHolder.tvCancel.setOnClickListener(HuaShuoMenuCancelClickListener.of(this));
        viewHolder.ivShare.setOnClickListener(HuaShuoMenuShareClickListener.of(this, pos));
        viewHolder.ivCollection.setOnClickListener(HuaShuoMenuCollectClickListener.of(this, pos));
        viewHolder.ivReport.setOnClickListener(HuaShuoMenuReportClickListener.of(this, pos));
        // Dims the activity to half opacity while the menu is shown; poponDismissListener restores
        // full opacity on any dismissal.
        backgroundAlpha(0.5f);
        // Shown with bottom and right gravity and 10 px offsets; the freshly inflated
        // fragment_home view is only the parent argument.
        mPopWindow.showAtLocation(LayoutInflater.from(context).inflate(R.layout.fragment_home, null), Gravity.BOTTOM | Gravity.RIGHT, 10, 10);
        // Set right after showing; both calls run on the main thread, so no dismissal can happen
        // in between and the opacity reset is not missed.
        mPopWindow.setOnDismissListener(new poponDismissListener());
    }

    /**
     * Closes whichever popup mPopWindow references if it is showing; dismissing the menu also
     * fires the listener that restores the window's opacity.
     */
    void onMenuCancelClick(View clickedView) {
            if (mPopWindow.isShowing()) {
                mPopWindow.dismiss();
            }
    }

    /**
     * Shares the work through ShareUtil with its id, first image path and title; the row needs at
     * least one image, and the menu stays open.
     */
    void onMenuShareClick(int pos, View clickedView) {
            ShareUtil.shareDetails(context, dataList.get(pos).getWork_id(), dataList.get(pos).getImgInfoEntityList().get(0).getImg_path(), dataList.get(pos).getWork_name());
    }

    /**
     * Sends a collect request for the row's work with "1"; the menu stays open.
     */
    void onMenuCollectClick(int pos, View clickedView) {
            ApiUtil.collect(context, dataList.get(pos).getWork_id(), "1");

    }

    /**
     * Dismisses the menu first, which restores the window's opacity through its dismiss listener.
     * createReport then replaces mPopWindow with the report list, which sets no dimming and no
     * dismiss listener of its own.
     */
    void onMenuReportClick(int pos, View clickedView) {
            if (mPopWindow.isShowing()) {
                mPopWindow.dismiss();
            }
            createReport(pos);
    }

    /**
     * Binds the views of view_more_pop through ButterKnife; createPop attaches listeners to the
     * share, collection, report and cancel views.
     */
    class ViewHolder {

        @InjectView(R.id.view)
        View view;
        @InjectView(R.id.tv_share)
        TextView tvShare;
        @InjectView(R.id.iv_share)
        ImageView ivShare;
        @InjectView(R.id.iv_collection)
        ImageView ivCollection;
        @InjectView(R.id.iv_report)
        ImageView ivReport;
        @InjectView(R.id.tv_cancel)
        TextView tvCancel;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    //创建举报弹窗
    private void createReport(int pos) {
        // Builds the report popup, full width and 630 px tall, and stores it in mPopWindow so the
        // report handlers can dismiss it; each category listener captures the row position.
        View view = LayoutInflater.from(context).inflate(R.layout.view_report_pop, null);
        ReportViewHolder reportViewHolder = new ReportViewHolder(view);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 630);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(LayoutInflater.from(context).inflate(R.layout.fragment_home, null), Gravity.BOTTOM | Gravity.RIGHT, 10, 10);
        reportViewHolder.tvObs.setOnClickListener(HuaShuoReportObsceneClickListener.of(this, pos));
        reportViewHolder.tvAdv.setOnClickListener(HuaShuoReportAdvertClickListener.of(this, pos));
        reportViewHolder.tvPol.setOnClickListener(HuaShuoReportPoliticalClickListener.of(this, pos));
        reportViewHolder.tvRum.setOnClickListener(HuaShuoReportRumourClickListener.of(this, pos));
        reportViewHolder.tvCop.setOnClickListener(HuaShuoReportCopyrightClickListener.of(this, pos));
        reportViewHolder.tvIll.setOnClickListener(HuaShuoReportIllegalClickListener.of(this, pos));
        reportViewHolder.tvCancel.setOnClickListener(HuaShuoReportCancelClickListener.of(this));
    }

    void onReportObsceneClick(int pos, View v) {
            ApiUtil.report(context, dataList.get(pos).getWork_id(), "1", "1");
            if (mPopWindow.isShowing()) {
                mPopWindow.dismiss();
            }
    }

    /**
     * Sends category "2" for the row's work, then closes the report popup.
     */
    void onReportAdvertClick(int pos, View v) {
            ApiUtil.report(context, dataList.get(pos).getWork_id(), "1", "2");
            if (mPopWindow.isShowing()) {
                mPopWindow.dismiss();
            }
    }

    /**
     * Sends category "3", then closes the report popup.
     */
    void onReportPoliticalClick(int pos, View v) {
            ApiUtil.report(context, dataList.get(pos).getWork_id(), "1", "3");
            if (mPopWindow.isShowing()) {
                mPopWindow.dismiss();
            }
    }

    /**
     * Sends category "4", then closes the report popup.
     */
    void onReportRumourClick(int pos, View v) {
            ApiUtil.report(context, dataList.get(pos).getWork_id(), "1", "4");
            if (mPopWindow.isShowing()) {
                mPopWindow.dismiss();
            }
    }

    /**
     * Sends category "5", then closes the report popup.
     */
    void onReportCopyrightClick(int pos, View v) {
            ApiUtil.report(context, dataList.get(pos).getWork_id(), "1", "5");
            if (mPopWindow.isShowing()) {
                mPopWindow.dismiss();
            }
    }

    /**
     * Sends category "6", then closes the report popup.
     */
    void onReportIllegalClick(int pos, View v) {
            ApiUtil.report(context, dataList.get(pos).getWork_id(), "1", "6");
            if (mPopWindow.isShowing()) {
                mPopWindow.dismiss();
            }
    }

    /**
     * Closes the report popup without sending anything.
     */
    void onReportCancelClick(View v) {
            if (mPopWindow.isShowing()) {
                mPopWindow.dismiss();
            }
    }

    /**
     * Binds the views of view_report_pop; its constructor also passes the inflated view to
     * AutoUtils.autoSize from the autolayout library, which the menu holder does not.
     */
    class ReportViewHolder {
        @InjectView(R.id.view)
        View view;
        @InjectView(R.id.tv_obs)
        TextView tvObs;
        @InjectView(R.id.view_obs)
        View viewObs;
        @InjectView(R.id.tv_adv)
        TextView tvAdv;
        @InjectView(R.id.view_adv)
        View viewAdv;
        @InjectView(R.id.tv_pol)
        TextView tvPol;
        @InjectView(R.id.view_pol)
        View viewPol;
        @InjectView(R.id.tv_rum)
        TextView tvRum;
        @InjectView(R.id.view_rum)
        View viewRum;
        @InjectView(R.id.tv_cop)
        TextView tvCop;
        @InjectView(R.id.view_cop)
        View viewCop;
        @InjectView(R.id.tv_ill)
        TextView tvIll;
        @InjectView(R.id.tv_cancel)
        TextView tvCancel;

        ReportViewHolder(View view) {
            ButterKnife.inject(this, view);
            AutoUtils.autoSize(view);
        }
    }

    /**
     * Holder for grid rows; the adapters are made once here, and later binds only hand them new
     * data.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {
        @InjectView(R.id.img_head)
        CircleImageView imgHead;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.iv_attantion)
        ImageView ivAttantion;
        @InjectView(R.id.tv_date)
        TextView tvDate;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.line_img)
        LinearLayout lineImg;
        @InjectView(R.id.tv_img_name)
        TextView tvImgName;
        @InjectView(R.id.iv_zambia)
        ImageView ivZambia;
        @InjectView(R.id.tv_zambia)
        TextView tvZambia;
        @InjectView(R.id.iv_comment)
        ImageView ivComment;
        @InjectView(R.id.tv_comment)
        TextView tvComment;
        @InjectView(R.id.recycle_view)
        RecyclerView recyclerView;
        @InjectView(R.id.re_title)
        RelativeLayout reTitle;
        @InjectView(R.id.tv_count)
        TextView tvCount;
        @InjectView(R.id.iv_more)
        ImageView ivMore;
        @InjectView(R.id.grid_view)
        NoScroolGridView gridView;

        TagAdapter tagAdapter;

        GridViewAdapter gridViewAdapter;

        TagStripAdapter tagStripAdapter;

        ViewHolder2(View view) {
            super(view);
            ButterKnife.inject(this, view);
            // ColorDrawable(0) is fully transparent, so grid cells show no pressed highlight.
            gridView.setSelector(new ColorDrawable(0));
            gridViewAdapter = new GridViewAdapter(context);
            gridView.setAdapter(gridViewAdapter);
            tagAdapter = new TagAdapter(context);
            tagStripAdapter = new TagStripAdapter(context);
            // One span laid out horizontally gives a single scrolling row of tags.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(tagStripAdapter);
        }
    }

    /**
     * Holder for rows with three images, or more than four, shown in grid_view3 through
     * ThreeColumnGridViewAdapter.
     */
    class ViewHolder3 extends RecyclerView.ViewHolder {
        @InjectView(R.id.img_head)
        CircleImageView imgHead;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.iv_attantion)
        ImageView ivAttantion;
        @InjectView(R.id.tv_date)
        TextView tvDate;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.line_img)
        LinearLayout lineImg;
        @InjectView(R.id.tv_img_name)
        TextView tvImgName;
        @InjectView(R.id.iv_zambia)
        ImageView ivZambia;
        @InjectView(R.id.tv_zambia)
        TextView tvZambia;
        @InjectView(R.id.iv_comment)
        ImageView ivComment;
        @InjectView(R.id.tv_comment)
        TextView tvComment;
        @InjectView(R.id.recycle_view)
        RecyclerView recyclerView;
        @InjectView(R.id.re_title)
        RelativeLayout reTitle;
        @InjectView(R.id.tv_count)
        TextView tvCount;
        @InjectView(R.id.iv_more)
        ImageView ivMore;
        @InjectView(R.id.grid_view3)
        NoScroolGridView gridView;

        TagAdapter tagAdapter;

        ThreeColumnGridViewAdapter gridViewAdapter3;

        TagStripAdapter tagStripAdapter;

        /**
         * Same setup as ViewHolder2, except that grid_view3 gets a ThreeColumnGridViewAdapter.
         */
        ViewHolder3(View view) {
            super(view);
            ButterKnife.inject(this, view);
            gridView.setSelector(new ColorDrawable(0));
            gridViewAdapter3 = new ThreeColumnGridViewAdapter(context);
            gridView.setAdapter(gridViewAdapter3);
            tagAdapter = new TagAdapter(context);
            tagStripAdapter = new TagStripAdapter(context);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(tagStripAdapter);
        }
    }

    /**
     * Holder for single-image rows: imgBg is the large picture whose height onBindViewHolder
     * computes, and there is no image grid.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        @InjectView(R.id.img_head)
        CircleImageView imgHead;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.iv_attantion)
        ImageView ivAttantion;
        @InjectView(R.id.tv_date)
        TextView tvDate;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.img_bg)
        ImageView imgBg;
        @InjectView(R.id.line_img)
        RelativeLayout lineImg;
        @InjectView(R.id.tv_img_name)
        TextView tvImgName;
        @InjectView(R.id.iv_zambia)
        ImageView ivZambia;
        @InjectView(R.id.tv_zambia)
        TextView tvZambia;
        @InjectView(R.id.iv_comment)
        ImageView ivComment;
        @InjectView(R.id.tv_comment)
        TextView tvComment;
        @InjectView(R.id.recycle_view)
        RecyclerView recyclerView;
        @InjectView(R.id.re_title)
        RelativeLayout reTitle;
        @InjectView(R.id.tv_count)
        TextView tvCount;
        @InjectView(R.id.iv_more)
        ImageView ivMore;

        TagAdapter tagAdapter;

        TagStripAdapter tagStripAdapter;


        /**
         * Sets up only the tag strip, as a single horizontal row through a one-span
         * StaggeredGridLayoutManager.
         */
        ViewHolder1(View view) {
            super(view);
            ButterKnife.inject(this, view);
            tagAdapter = new TagAdapter(context);
            tagStripAdapter = new TagStripAdapter(context);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            //设置布局管理器
            recyclerView.setLayoutManager(layoutManager);
            //设置Adapter
            recyclerView.setAdapter(tagStripAdapter);
        }
    }


    /**
     * Restores full window opacity whenever the menu popup closes, whether by cancel, the report
     * entry, an outside tap or back.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    /**
     * Writes the opacity into the activity window's attributes and applies them again; 0.5 dims
     * the whole activity behind the popup, and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * One row per bean in dataList.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Maps the image count to a layout: 1 gives type 1; 3, or any count above 4, gives type 3;
     * every other count, meaning 0, 2 or 4, gives type 2. Examples: 4 images give 2, 5 give 3, 3
     * give 3. getImgInfoEntityList must not be null.
     */
    @Override
    public int getItemViewType(int position) {
        int imgCount = dataList.get(position).getImgInfoEntityList().size();
        return (imgCount == 1 ? 1 : ((imgCount > 4) ? 3 : ((imgCount == 3) ? 3 : 2)));
    }
}
