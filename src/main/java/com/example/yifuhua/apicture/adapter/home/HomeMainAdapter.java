/*
 * Fills a home-feed list with works, each a HottestBean, and handles the taps on each row.
 * getItemViewType picks one of three row layouts from how many images a work has. getView reuses
 * or inflates that layout with its holder, fills in the text, avatar, images and tag strip, and
 * attaches click listeners made by `of` factories that take this adapter and the row position. The
 * on...Click methods then open screens, call ApiUtil, or open a bottom popup menu held in
 * mPopWindow. All rows share isFocus, the scratch lists imgList and tagList, and mPopWindow.
 * Deleting a work posts a signed request, and on success the matching rows are removed and the
 * list is refreshed through handler.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.example.yifuhua.apicture.activity.login.LoginActivity;
import com.example.yifuhua.apicture.adapter.MyBaseAdapter;
import com.example.yifuhua.apicture.entity.bean.HottestBean;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.utils.ShareUtil;
import com.example.yifuhua.apicture.utils.To;
import com.example.yifuhua.apicture.utils.Utils;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.example.yifuhua.apicture.widget.NoScroolGridView;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.squareup.okhttp.Request;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * `list` and `inflater` are used but not declared here, so they come from MyBaseAdapter. Every
 * list access below indexes into `list` by the row position.
 */
public class HomeMainAdapter extends MyBaseAdapter<HottestBean>{

    /**
     * Window owner whose alpha backgroundAlpha changes to dim the screen while a popup is open.
     */
    private Activity activity;
    /**
     * Passed to createPop by the three "more" handlers; nothing in this class assigns it, so it
     * stays false.
     */
    private boolean flag = false;
    /**
     * Scratch list shared by all rows: cleared and refilled with image paths on each bind of a
     * type 2 or type 3 row, then handed to that row's grid adapter.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Scratch list shared by all rows: cleared and refilled with tag names on each bind, then
     * handed to that row's tag strip adapter.
     */
    private List<String> tagList = new ArrayList<>();
    /**
     * The one popup that is open at a time. createPop and createReport each replace it, and the
     * cancel, delete, report and reason handlers dismiss whichever one it holds.
     */
    private PopupWindow mPopWindow;
    /**
     * Used to inflate popups, start activities, show toasts and call ApiUtil.
     */
    private Context context;
    /**
     * Set on every bind from the bound row's is_focus value, so it holds the state of the row
     * bound last. The avatar handlers read it when they are tapped.
     */
    private boolean isFocus = false;
    /**
     * Built without an explicit Looper, so it runs on the thread that constructs the adapter.
     * deleteRes sends it an empty message so the refresh runs there and not inside the network
     * callback.
     */
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Any message, whatever its what value, redraws every row from the current list.
            HomeMainAdapter.this.notifyDataSetChanged();
            return true;
        }
    });

    /**
     * getView and getItemViewType read list directly, so no row can be bound until the base class
     * holds a list.
     */
    public HomeMainAdapter(Context context,Activity activity) {
        this(context,null,activity);
    }

    /**
     * The same context is also stored here because the holders and listener code reach it as a
     * field of this class.
     */
    public HomeMainAdapter(Context context, List<HottestBean> list,Activity activity) {
        super(context, list);
        this.context=context;
        this.activity = activity;
    }
    /**
     * Builds one row in three steps: choose the type from the image count, reuse or inflate the
     * matching layout and holder, then fill in the fields and attach the listeners for that type.
     * Types other than 1 to 3 cannot occur, because getItemViewType only returns 1, 2 or 3.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder1 viewHolder1=null;
        ViewHolder2 viewHolder2=null;
        ViewHolder3 viewHolder3=null;

        View view=null;

        // The type decides both the layout and which of the three holder variables is non-null.
        // The other two stay null for this call.
        int type=getItemViewType(position);

        // A fresh view gets its holder stored as its tag, so a later reuse can skip inflating and
        // findViewById.
        if(convertView==null){
            switch (type){
                case 1:
                    // Inflated with the parent but not attached (false), so the parent's layout
                    // params apply and the list still adds the view itself.
                    view=inflater.inflate(R.layout.item_home_hottest,parent,false);
                    viewHolder1=new ViewHolder1(view);
                    view.setTag(viewHolder1);
                    break;
                case 2:
                    view=inflater.inflate(R.layout.item_home_hottest2,parent,false);
                    viewHolder2=new ViewHolder2(view);
                    view.setTag(viewHolder2);
                    break;
                case 3:
                    view=inflater.inflate(R.layout.item_home_hottest3,parent,false);
                    viewHolder3=new ViewHolder3(view);
                    view.setTag(viewHolder3);
                    break;
            }
        }else{
            // The list only hands back a convertView built for the same view type, so casting the
            // tag to the holder for this type matches what was stored when the view was created.
            switch (type){
                case 1:
                    view=convertView;
                    viewHolder1=(ViewHolder1)convertView.getTag();
                    break;
                case 2:
                    view=convertView;
                    viewHolder2=(ViewHolder2)convertView.getTag();
                    break;
                case 3:
                    view=convertView;
                    viewHolder3=(ViewHolder3)convertView.getTag();
                    break;
            }
        }

        // 供监听器内部使用的持有者引用
        final ViewHolder1 holder1=viewHolder1;
        final ViewHolder2 holder2=viewHolder2;
        final ViewHolder3 holder3=viewHolder3;

        switch (type){
            case 1:

                //判断关注
                if(list.get(position).getIs_focus() == 0){

                    // is_focus 0 means the viewer does not follow the author yet, so the follow
                    // icon is offered.
                    isFocus = false;

                    viewHolder1.ivAttantion.setVisibility(View.VISIBLE);
                    // The listener gets the holder so a tap can hide the icon at once, without
                    // waiting for a redraw.
                    viewHolder1.ivAttantion.setOnClickListener(HomeOneImageFollowClickListener.of(this, position, holder1));
                    // attSelect is set locally by a follow tap, so after a redraw the icon stays
                    // hidden even though is_focus is still 0 from the server.
                    if(list.get(position).isAttSelect()){
                        viewHolder1.ivAttantion.setVisibility(View.GONE);
                    }else {
                        viewHolder1.ivAttantion.setVisibility(View.VISIBLE);
                    }

                }else{

                    // Any is_focus value other than 0 counts as already followed, and no follow
                    // icon is shown.
                    isFocus = true;

                    viewHolder1.ivAttantion.setVisibility(View.GONE);
                }

                //点赞
                final HottestBean hottestBean=list.get(position);
                // The "" makes the int count into text. A bare int would be taken as a string
                // resource id by setText.
                viewHolder1.tvZambia.setText(hottestBean.getZamNum()+"");
                // The filled or outlined heart follows zamSelect, which the like handler flips
                // before it calls notifyDataSetChanged.
                if(hottestBean.isZamSelect()){
                    viewHolder1.ivZambia.setImageResource(R.mipmap.ico_like_pre_30px);
                }else {
                    viewHolder1.ivZambia.setImageResource(R.mipmap.ico_like_nm_30px);
                }
                // The bean is passed to the listener as well as the position, so the handler
                // changes this exact object, and the count and icon above show the change on the
                // next bind.
                viewHolder1.ivZambia.setOnClickListener(HomeOneImageLikeClickListener.of(this, hottestBean, position, holder1));

                viewHolder1.tvImgName.setOnClickListener(HomeOneImageWorkSetClickListener.of(this, position));


                // A new listener is set on each bind, so a recycled holder's tag strip always
                // opens the tags of the row now shown.
                viewHolder1.tagStripAdapter.setmOnItemClickListener(new TagStripAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position1) {
                        // object_type other than "0" opens HuaShuoActivity with the tag's
                        // object_id. Type "0" takes the next branch and opens TagPersonActivity
                        // with tag_id instead. Both pass the tag name as the title.
                        if(!list.get(position).getWorkTagEntities().get(position1).getObject_type().equals("0")){
                            HuaShuoActivity.launch(context,list.get(position).getWorkTagEntities().get(position1).getObject_id(),"50",list.get(position).getWorkTagEntities().get(position1).getTag_name());
                        }
                        if(list.get(position).getWorkTagEntities().get(position1).getObject_type().equals("0")){
                            TagPersonActivity.launch(context,list.get(position).getWorkTagEntities().get(position1).getTag_id(),"50",list.get(position).getWorkTagEntities().get(position1).getTag_name());
                        }
                    }
                });

                // add_time must be a whole-number string. Anything else makes Long.parseLong throw
                // NumberFormatException and stops this bind.
                viewHolder1.tvDate.setText(Utils.TimeStamp2Date(Long.parseLong(list.get(position).getAdd_time())));
                viewHolder1.tvName.setText(list.get(position).getMember_nickname());
                viewHolder1.tvTitle.setText(list.get(position).getWork_name());
                // The work set name is shown inside 《 》 brackets; a tap on this text opens the
                // work set.
                viewHolder1.tvImgName.setText("《"+list.get(position).getWork_set_name()+"》");
                viewHolder1.tvComment.setText(list.get(position).getReview_count());
                // Only the one-image layout shows the resonance count.
                viewHolder1.tvCount.setText(list.get(position).getResonance_count()+"");

                // The avatar value goes through String.valueOf, so a null avatar becomes the text
                // "null" and does not cause a NullPointerException here.
                MyUniversalImageLoaderUtil.initImage(String.valueOf(list.get(position).getMember_avatar()), viewHolder1.imgHead, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        // Shows the default avatar while loading so a recycled row does not keep
                        // showing the previous author's face.
                        holder1.imgHead.setImageResource(R.mipmap.um_pic_120px);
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

                // The cast requires img_bg's parent in item_home_hottest to be an
                // AutoRelativeLayout; any other parent layout throws ClassCastException.
                AutoRelativeLayout.LayoutParams params=(AutoRelativeLayout.LayoutParams)viewHolder1.imgBg.getLayoutParams();
                // Type 1 means exactly one image, so index 0 always exists here. The stored height
                // is text and must parse as a float.
                String hStr = list.get(position).getImgInfoEntityList().get(0).getImg_height();
                String wStr = list.get(position).getImgInfoEntityList().get(0).getImg_width();
                // Only the height decides the layout below. The width is parsed but its value is
                // not kept.
                float   height = Float.parseFloat(hStr);
                Float.parseFloat(wStr);
                Log.d("height",height+"");
                // Caps the shown height of a single image at 900 and still loads it. For example,
                // a first image 1200 high is shown 900 high. One up to 900 high takes the branch
                // below and gets the layout's own 250dp again.
                if(height>900) {
                    // The 900 is set as raw pixels, with no density scaling.
                    params.height=900;
                    MyUniversalImageLoaderUtil.initImage(list.get(position).getImgInfoEntityList().get(0).getImg_path(), viewHolder1.imgBg, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {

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
                    viewHolder1.imgBg.setLayoutParams(params);
                }

                if(height<=900) {
                    // 250dp is turned into pixels by hand: at density 2.0 this is 500 px, and at
                    // 3.0 it is 750 px.
                    params.height=(int)(250*context.getResources().getDisplayMetrics().density);
                    viewHolder1.imgBg.setLayoutParams(params);
                    MyUniversalImageLoaderUtil.initImage(list.get(position).getImgInfoEntityList().get(0).getImg_path(), viewHolder1.imgBg, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {
                            // Clears the recycled image before the new one arrives, so the
                            // previous row's picture is not shown in the meantime.
                            holder1.imgBg.setImageDrawable(null);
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

                // A tap on the row body opens the same comment screen as the comment icon.
                viewHolder1.relativeLayout.setOnClickListener(HomeOneImageBodyClickListener.of(this, position));
                // Cleared before refilling because the list is shared by every row.
                tagList.clear();
                // When the tag list is null, the strip adapter is not given new data in this bind.
                if(list.get(position).getWorkTagEntities()!=null) {
                    for (int i = 0; i < list.get(position).getWorkTagEntities().size(); i++) {
                        tagList.add(list.get(position).getWorkTagEntities().get(i).getTag_name());
                    }
                    viewHolder1.tagStripAdapter.setData(tagList);
                    // The adapter is set again after setData so the RecyclerView redraws with the
                    // new tags.
                    viewHolder1.recyclerView.setAdapter(viewHolder1.tagStripAdapter);
                }

                // These four listeners are set on every bind so that taps act on the current
                // position.
                viewHolder1.imgHead.setOnClickListener(HomeOneImageAvatarClickListener.of(this, position));
                viewHolder1.ivComment.setOnClickListener(HomeOneImageCommentClickListener.of(this, position));
                viewHolder1.ivMore.setOnClickListener(HomeOneImageMoreClickListener.of(this, position));
                // A tap on the large picture opens the viewer with all image paths, starting at
                // its default index.
                viewHolder1.imgBg.setOnClickListener(HomeOneImagePictureClickListener.of(this, position));

                break;
            case 2:
                // Same follow rule as type 1: is_focus 0 shows the icon unless a follow tap
                // already set attSelect.
                if(list.get(position).getIs_focus() == 0){
                    isFocus = false;
                    viewHolder2.ivAttantion.setVisibility(View.VISIBLE);
                    viewHolder2.ivAttantion.setOnClickListener(HomeTwoColumnFollowClickListener.of(this, position, holder2));
                    if(list.get(position).isAttSelect()){
                        viewHolder2.ivAttantion.setVisibility(View.GONE);
                    }else{
                        viewHolder2.ivAttantion.setVisibility(View.VISIBLE);
                    }
                }else{
                    isFocus = true;
                    viewHolder2.ivAttantion.setVisibility(View.GONE);
                }

                //点赞
                final HottestBean hottestBean2=list.get(position);
                // Same like display as type 1, driven by the bean passed on to the listener.
                viewHolder2.tvZambia.setText(hottestBean2.getZamNum()+"");
                if(hottestBean2.isZamSelect()){
                    viewHolder2.ivZambia.setImageResource(R.mipmap.ico_like_pre_30px);
                }else {
                    viewHolder2.ivZambia.setImageResource(R.mipmap.ico_like_nm_30px);
                }
                // Same toggle as type 1, but it animates this holder's like icon.
                viewHolder2.ivZambia.setOnClickListener(HomeTwoColumnLikeClickListener.of(this, hottestBean2, position, holder2));

                viewHolder2.tvImgName.setOnClickListener(HomeTwoColumnWorkSetClickListener.of(this, position));

                // Same tag routing as type 1: object_type "0" opens TagPersonActivity, anything
                // else opens HuaShuoActivity.
                viewHolder2.tagStripAdapter.setmOnItemClickListener(new TagStripAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position1) {
                        if(!list.get(position).getWorkTagEntities().get(position1).getObject_type().equals("0")){
                            HuaShuoActivity.launch(context,list.get(position).getWorkTagEntities().get(position1).getObject_id(),"50",list.get(position).getWorkTagEntities().get(position1).getTag_name());
                        }
                        if(list.get(position).getWorkTagEntities().get(position1).getObject_type().equals("0")){
                            TagPersonActivity.launch(context,list.get(position).getWorkTagEntities().get(position1).getTag_id(),"50",list.get(position).getWorkTagEntities().get(position1).getTag_name());
                        }
                    }
                });

                // Same field filling as type 1, but with no resonance count in this layout.
                viewHolder2.tvDate.setText(Utils.TimeStamp2Date(Long.parseLong(list.get(position).getAdd_time())));
                viewHolder2.tvName.setText(list.get(position).getMember_nickname());
                viewHolder2.tvTitle.setText(list.get(position).getWork_name());
                viewHolder2.tvImgName.setText("《"+list.get(position).getWork_set_name()+"》");
                viewHolder2.tvComment.setText(list.get(position).getReview_count());


                // Same avatar loading as type 1, with the default avatar shown while loading.
                MyUniversalImageLoaderUtil.initImage(String.valueOf(list.get(position).getMember_avatar()), viewHolder2.imgHead, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        holder2.imgHead.setImageResource(R.mipmap.um_pic_120px);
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

                // setOnClickListener keeps only the last listener, so the avatar listener set a
                // few lines below is the one that fires.
                viewHolder2.imgHead.setOnClickListener(HomeTwoColumnEarlyAvatarClickListener.of(this, position));

                tagList.clear();
                if(list.get(position).getWorkTagEntities()!=null) {
                    for (int i = 0; i < list.get(position).getWorkTagEntities().size(); i++) {
                        tagList.add(list.get(position).getWorkTagEntities().get(i).getTag_name());
                    }
                    viewHolder2.tagStripAdapter.setData(tagList);
                    viewHolder2.recyclerView.setAdapter(viewHolder2.tagStripAdapter);
                }

                // Gathers every image path of this work, in list order, for the grid.
                imgList.clear();
                for(int i=0;i<list.get(position).getImgInfoEntityList().size();i++){
                    imgList.add(list.get(position).getImgInfoEntityList().get(i).getImg_path());
                }
                // The grid shows the paths in the same order as getImgInfoEntityList, so a grid
                // index matches an index in that list.
                viewHolder2.gridViewAdapter.setData(imgList);

                viewHolder2.imgHead.setOnClickListener(HomeTwoColumnAvatarClickListener.of(this, position));
                viewHolder2.ivComment.setOnClickListener(HomeTwoColumnCommentClickListener.of(this, position));
                viewHolder2.ivMore.setOnClickListener(HomeTwoColumnMoreClickListener.of(this, position));
                // Opens the image viewer at the tapped grid cell. position1 is the cell index, and
                // position is the row.
                viewHolder2.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position1, long l) {
                        // A new local ArrayList (hiding the shared field) is built at tap time,
                        // because the intent needs an ArrayList and the shared list may already
                        // hold another row's paths.
                        ArrayList<String> imgList=new ArrayList<>();
                        for(int i=0;i<list.get(position).getImgInfoEntityList().size();i++){
                            imgList.add(list.get(position).getImgInfoEntityList().get(i).getImg_path());
                        }
                        Intent i=new Intent(context, ImageActivity.class);
                        i.putStringArrayListExtra("imgList",imgList);
                        // "pos" tells ImageActivity which image to show first. For example, the
                        // third cell sends 2.
                        i.putExtra("pos",position1);
                        context.startActivity(i);
                    }
                });
                break;
            case 3:
                // Type 3 covers 3 images or more than 4. Its fields and listeners are filled in
                // the same way as type 2, but with the three-column grid adapter.
                if(list.get(position).getIs_focus() == 0){
                    // 0 未关注
                    isFocus = false;
                    viewHolder3.ivAttantion.setVisibility(View.VISIBLE);
                    viewHolder3.ivAttantion.setOnClickListener(HomeThreeColumnFollowClickListener.of(this, position, holder3));
                    if(list.get(position).isAttSelect()){
                        viewHolder3.ivAttantion.setVisibility(View.GONE);
                    }else{
                        viewHolder3.ivAttantion.setVisibility(View.VISIBLE);
                    }
                }else{
                    // 已关注
                    isFocus = true;
                    viewHolder3.ivAttantion.setVisibility(View.GONE);
                }

                //点赞
                final HottestBean hottestBean3=list.get(position);
                viewHolder3.tvZambia.setText(hottestBean3.getZamNum()+"");
                if(hottestBean3.isZamSelect()){
                    viewHolder3.ivZambia.setImageResource(R.mipmap.ico_like_pre_30px);
                }else {
                    viewHolder3.ivZambia.setImageResource(R.mipmap.ico_like_nm_30px);
                }
                // Same like toggle as the other types, animating this holder's icon.
                viewHolder3.ivZambia.setOnClickListener(HomeThreeColumnLikeClickListener.of(this, hottestBean3, position, holder3));

                viewHolder3.tvImgName.setOnClickListener(HomeThreeColumnWorkSetClickListener.of(this, position));
                viewHolder3.tagStripAdapter.setmOnItemClickListener(new TagStripAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position1) {
                        if(!list.get(position).getWorkTagEntities().get(position1).getObject_type().equals("0")){
                            HuaShuoActivity.launch(context,list.get(position).getWorkTagEntities().get(position1).getObject_id(),"50",list.get(position).getWorkTagEntities().get(position1).getTag_name());
                        }
                        if(list.get(position).getWorkTagEntities().get(position1).getObject_type().equals("0")){
                            TagPersonActivity.launch(context,list.get(position).getWorkTagEntities().get(position1).getTag_id(),"50",list.get(position).getWorkTagEntities().get(position1).getTag_name());
                        }
                    }
                });

                viewHolder3.tvDate.setText(Utils.TimeStamp2Date(Long.parseLong(list.get(position).getAdd_time())));
                viewHolder3.tvName.setText(list.get(position).getMember_nickname());
                viewHolder3.tvTitle.setText(list.get(position).getWork_name());
                viewHolder3.tvImgName.setText("《"+list.get(position).getWork_set_name()+"》");
                viewHolder3.tvComment.setText(list.get(position).getReview_count());


                // Same avatar loading as the other types.
                MyUniversalImageLoaderUtil.initImage(String.valueOf(list.get(position).getMember_avatar()), viewHolder3.imgHead, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        holder3.imgHead.setImageResource(R.mipmap.um_pic_120px);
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

                // The only avatar listener set for this type.
                viewHolder3.imgHead.setOnClickListener(HomeThreeColumnAvatarClickListener.of(this, position));

                tagList.clear();
                if(list.get(position).getWorkTagEntities()!=null) {
                    for (int i = 0; i < list.get(position).getWorkTagEntities().size(); i++) {
                        tagList.add(list.get(position).getWorkTagEntities().get(i).getTag_name());
                    }
                    viewHolder3.tagStripAdapter.setData(tagList);
                    viewHolder3.recyclerView.setAdapter(viewHolder3.tagStripAdapter);
                }

                // Same path gathering as type 2, with the result handed to the three-column grid
                // adapter.
                imgList.clear();
                for(int i=0;i<list.get(position).getImgInfoEntityList().size();i++){
                    imgList.add(list.get(position).getImgInfoEntityList().get(i).getImg_path());
                }
                viewHolder3.gridViewAdapter3.setData(imgList);

                viewHolder3.ivComment.setOnClickListener(HomeThreeColumnCommentClickListener.of(this, position));
                viewHolder3.ivMore.setOnClickListener(HomeThreeColumnMoreClickListener.of(this, position));
                // Same viewer launch as type 2: all paths, starting at the tapped cell.
                viewHolder3.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position1, long l) {
                        ArrayList<String> imgList=new ArrayList<>();
                        for(int i=0;i<list.get(position).getImgInfoEntityList().size();i++){
                            imgList.add(list.get(position).getImgInfoEntityList().get(i).getImg_path());
                        }
                        Intent i=new Intent(context, ImageActivity.class);
                        i.putStringArrayListExtra("imgList",imgList);
                        i.putExtra("pos",position1);
                        context.startActivity(i);
                    }
                });
                break;
        }
        return view;

    }

    /**
     * A uid of "0" is treated as not logged in, so the user is sent to log in and nothing else
     * changes.
     */
    void onOneImageFollowClick(int position, ViewHolder1 holder1, View view) {
                           if(ApiUtil.getUid().equals("0")){
                               Utils.start_Activity(context, LoginActivity.class);
                           }else {
                               // Marks the row as followed locally, so a later bind keeps the icon
                               // hidden while is_focus still says 0.
                               list.get(position).setAttSelect(true);
                               ApiUtil.addFollow(context,list.get(position).getMember_id());
                               // Hides the icon at once, because this handler does not call
                               // notifyDataSetChanged.
                               holder1.ivAttantion.setVisibility(View.GONE);
                               To.showShort(context,"关注 + 1");
                           }
    }

    /**
     * Toggles the like. For example, 10 likes not selected calls addLove, the count becomes 11 and
     * the heart is filled; a second tap calls deleteRes, the count goes back to 10 and the heart
     * is outlined.
     */
    void onOneImageLikeClick(HottestBean hottestBean, int position, ViewHolder1 holder1, View view) {
                        if(!ApiUtil.getUid().equals("0")){
                            // This local flag hides the field of the same name and holds the like
                            // state from before the tap.
                            boolean flag = hottestBean.isZamSelect();
                            if(flag){
                                //取消赞
                                ApiUtil.deleteRes(context,list.get(position).getWork_id(), "1","1",list.get(position).getMember_id());
                                // The count is changed locally at once; the server result is not
                                // waited for.
                                hottestBean.setZamNum(hottestBean.getZamNum()-1);
                            }else{
                                //赞
                                ApiUtil.addLove(context, list.get(position).getWork_id(), "1","1",list.get(position).getMember_id());
                                hottestBean.setZamNum(hottestBean.getZamNum()+1);
                            }
                            // Flipped after the request so the branch above used the old state.
                            hottestBean.setZamSelect(!flag);
                            // Redraws every row so the new count and heart come from the bean.
                            notifyDataSetChanged();
                            // Animates the like icon of the holder that was tapped.
                            Utils.scale(holder1.ivZambia);
                        }else{
                            Utils.start_Activity(context,LoginActivity.class);
                        }
    }

    /**
     * Opens the work set of this work, passing its author, set id and set name.
     */
    void onOneImageWorkSetClick(int position, View view) {
                        WorkSetDetailsActivity.launch(context,list.get(position).getMember_id(),list.get(position).getWork_set_id(),list.get(position).getWork_set_name());
    }

    /**
     * The body and the comment icon both open CommentActivity with the work id, the review count
     * and the author.
     */
    void onOneImageBodyClick(int position, View view) {
                        CommentActivity.launch(context,list.get(position).getWork_id(),list.get(position).getReview_count(),list.get(position).getMember_id());
    }

    /**
     * Passes the shared isFocus, which holds the value from the last row bound, not one read from
     * this position.
     */
    void onOneImageAvatarClick(int position, View view) {
                        CoverActivity.launch(context,list.get(position).getMember_id(),isFocus);
    }

    void onOneImageCommentClick(int position, View view) {
                        CommentActivity.launch(context,list.get(position).getWork_id(),list.get(position).getReview_count(),list.get(position).getMember_id());
    }

    /**
     * Opens the own-work or other-work menu, depending on whether the viewer wrote this work.
     */
    void onOneImageMoreClick(int position, View view) {
                        createPop(position,flag);
    }

    /**
     * Unlike the grid taps, no "pos" extra is sent, so ImageActivity starts at its own default
     * index.
     */
    void onOneImagePictureClick(int position, View view) {
                        ArrayList<String> imgList=new ArrayList<>();
                        for(int i=0;i<list.get(position).getImgInfoEntityList().size();i++){
                            imgList.add(list.get(position).getImgInfoEntityList().get(i).getImg_path());
                        }
                        Intent i=new Intent(context, ImageActivity.class);
                        i.putStringArrayListExtra("imgList",imgList);
                        context.startActivity(i);
    }

    /**
     * Same follow handling as onOneImageFollowClick, for the two-column holder.
     */
    void onTwoColumnFollowClick(int position, ViewHolder2 holder2, View view) {
                            if(ApiUtil.getUid().equals("0")){
                                Utils.start_Activity(context, LoginActivity.class);
                            }else {
                                list.get(position).setAttSelect(true);
                                ApiUtil.addFollow(context,list.get(position).getMember_id());
                                holder2.ivAttantion.setVisibility(View.GONE);
                                To.showShort(context,"关注 + 1");
                            }
    }

    /**
     * Same like toggle as onOneImageLikeClick: the request, a local count of plus or minus one,
     * the flipped state, a redraw and the icon animation.
     */
    void onTwoColumnLikeClick(HottestBean hottestBean2, int position, ViewHolder2 holder2, View view) {
                        if(!ApiUtil.getUid().equals("0")){
                            boolean flag = hottestBean2.isZamSelect();
                            if(flag){
                                //取消赞
                                ApiUtil.deleteRes(context, list.get(position).getWork_id(), "1","1",list.get(position).getMember_id());
                                hottestBean2.setZamNum(hottestBean2.getZamNum()-1);
                            }else{
                                //赞
                                ApiUtil.addLove(context, list.get(position).getWork_id(), "1", "1",list.get(position).getMember_id());
                                hottestBean2.setZamNum(hottestBean2.getZamNum()+1);
                            }
                            hottestBean2.setZamSelect(!flag);
                            notifyDataSetChanged();
                            Utils.scale(holder2.ivZambia);
                        }else{
                            Utils.start_Activity(context,LoginActivity.class);
                        }
    }

    /**
     * Same work set launch as the one-image layout.
     */
    void onTwoColumnWorkSetClick(int position, View view) {
                        WorkSetDetailsActivity.launch(context,list.get(position).getMember_id(),list.get(position).getWork_set_id(),list.get(position).getWork_set_name());
    }

    /**
     * Not reached from getView, because the listener it belongs to is replaced by the one for
     * onTwoColumnAvatarClick later in the same bind.
     */
    void onTwoColumnEarlyAvatarClick(int position, View view) {
                        CoverActivity.launch(context,list.get(position).getMember_id(),isFocus);
    }

    /**
     * Opens the author's page with the shared isFocus value.
     */
    void onTwoColumnAvatarClick(int position, View view) {
                        CoverActivity.launch(context, list.get(position).getMember_id(),isFocus);
    }

    /**
     * Opens the comments of this work.
     */
    void onTwoColumnCommentClick(int position, View view) {
                        CommentActivity.launch(context, list.get(position).getWork_id(), list.get(position).getReview_count(), list.get(position).getMember_id());
    }

    /**
     * Opens the same popup menu as the other layouts.
     */
    void onTwoColumnMoreClick(int position, View view) {
                        createPop(position,flag);
    }

    /**
     * Same follow handling as the other layouts, for the three-column holder.
     */
    void onThreeColumnFollowClick(int position, ViewHolder3 holder3, View view) {
                            if(ApiUtil.getUid().equals("0")){
                                Utils.start_Activity(context, LoginActivity.class);
                            }else {
                                list.get(position).setAttSelect(true);
                                ApiUtil.addFollow(context,list.get(position).getMember_id());
                                holder3.ivAttantion.setVisibility(View.GONE);
                                To.showShort(context,"关注 + 1");
                            }
    }

    /**
     * Same like toggle as the other layouts, animating the three-column holder's icon.
     */
    void onThreeColumnLikeClick(HottestBean hottestBean3, int position, ViewHolder3 holder3, View view) {
                        if(!ApiUtil.getUid().equals("0")){
                            boolean flag = hottestBean3.isZamSelect();
                            if(flag){
                                //取消赞
                                ApiUtil.deleteRes(context, list.get(position).getWork_id(), "1","1",list.get(position).getMember_id());
                                hottestBean3.setZamNum(hottestBean3.getZamNum()-1);
                            }else{
                                //赞
                                ApiUtil.addLove(context, list.get(position).getWork_id(), "1", "1",list.get(position).getMember_id());
                                hottestBean3.setZamNum(hottestBean3.getZamNum()+1);
                            }
                            hottestBean3.setZamSelect(!flag);
                            notifyDataSetChanged();
                            Utils.scale(holder3.ivZambia);
                        }else{
                            Utils.start_Activity(context,LoginActivity.class);
                        }
    }

    /**
     * Same work set launch as the other layouts.
     */
    void onThreeColumnWorkSetClick(int position, View view) {
                        WorkSetDetailsActivity.launch(context,list.get(position).getMember_id(),list.get(position).getWork_set_id(),list.get(position).getWork_set_name());
    }

    /**
     * Opens the author's page with the shared isFocus value.
     */
    void onThreeColumnAvatarClick(int position, View view) {
                        CoverActivity.launch(context, list.get(position).getMember_id(),isFocus);
    }

    /**
     * Opens the comments of this work.
     */
    void onThreeColumnCommentClick(int position, View view) {
                        CommentActivity.launch(context, list.get(position).getWork_id(), list.get(position).getReview_count(), list.get(position).getMember_id());
    }

    /**
     * Opens the same popup menu as the other layouts.
     */
    void onThreeColumnMoreClick(int position, View view) {
                        createPop(position,flag);
    }

    /**
     * The adapter needs every type value to be at least zero and below this count, so 4 covers the
     * types 1 to 3; type 0 is never returned.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * Maps the image count to a layout: 1 gives type 1, 3 or more than 4 gives type 3, and any
     * other count (0, 2 or 4) gives type 2.
     */
    @Override
    public int getItemViewType(int position) {
        int count=list.get(position).getImgInfoEntityList().size();
        // For example, 1 image gives 1, 2 gives 2, 3 gives 3, 4 gives 2, and 6 gives 3. An empty
        // image list gives 2.
        return count==1?1:count>4?3:count==3?3:2;
    }

    class ViewHolder1 {

        @InjectView(R.id.img_head)
        CircleImageView imgHead;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_date)
        TextView tvDate;
        @InjectView(R.id.tv_zambia)
        TextView tvZambia;
        @InjectView(R.id.iv_zambia)
        ImageView ivZambia;
        @InjectView(R.id.iv_comment)
        ImageView ivComment;
        @InjectView(R.id.tv_comment)
        TextView tvComment;
        @InjectView(R.id.iv_more)
        ImageView ivMore;
        @InjectView(R.id.line_img)
        RelativeLayout lineImg;
        @InjectView(R.id.img_bg)
        ImageView imgBg;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_img_name)
        TextView tvImgName;
        @InjectView(R.id.re_title)
        RelativeLayout reTitle;
        @InjectView(R.id.recycle_view)
        RecyclerView recyclerView;
        @InjectView(R.id.iv_attantion)
        ImageView ivAttantion;
        @InjectView(R.id.relative)
        RelativeLayout relativeLayout;
        /**
         * Made in the constructor; only tagStripAdapter is given data and set on the RecyclerView.
         */
        TagAdapter tagAdapter;
        TagStripAdapter tagStripAdapter;
        @InjectView(R.id.tv_count)
        TextView tvCount;

        /**
         * inject must run first, because the lines after it use the injected recyclerView.
         */
        ViewHolder1(View view) {
            ButterKnife.inject(this, view);
            // Scales the inflated sizes to the screen, as set up by the autolayout library.
            AutoUtils.autoSize(view);
            tagAdapter=new TagAdapter(context);
            tagStripAdapter=new TagStripAdapter(context);
            // A single horizontal row, so tags lie side by side and scroll sideways.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,
                    StaggeredGridLayoutManager.HORIZONTAL));
            recyclerView.setAdapter(tagStripAdapter);
        }
    }

    /**
     * Views of the two-column row in item_home_hottest2, which shows the images in a
     * NoScroolGridView.
     */
    class ViewHolder2 {

        @InjectView(R.id.img_head)
        CircleImageView imgHead;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_date)
        TextView tvDate;
        @InjectView(R.id.tv_zambia)
        TextView tvZambia;
        @InjectView(R.id.iv_zambia)
        ImageView ivZambia;
        @InjectView(R.id.iv_comment)
        ImageView ivComment;
        @InjectView(R.id.tv_comment)
        TextView tvComment;
        @InjectView(R.id.iv_more)
        ImageView ivMore;
        @InjectView(R.id.grid_view)
        NoScroolGridView gridView;
        @InjectView(R.id.line_img)
        LinearLayout lineImg;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_img_name)
        TextView tvImgName;
        @InjectView(R.id.re_title)
        RelativeLayout reTitle;
        @InjectView(R.id.recycle_view)
        RecyclerView recyclerView;
        @InjectView(R.id.iv_attantion)
        ImageView ivAttantion;

        GridViewAdapter gridViewAdapter;
        TagAdapter tagAdapter;
        TagStripAdapter tagStripAdapter;

        /**
         * Creates its own grid and tag adapters once, and getView only hands them new data on each
         * bind.
         */
        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
            AutoUtils.autoSize(view);
            // A transparent selector hides the default highlight when a grid cell is pressed.
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridViewAdapter=new GridViewAdapter(context);
            gridView.setAdapter(gridViewAdapter);
            tagAdapter=new TagAdapter(context);
            tagStripAdapter=new TagStripAdapter(context);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,
                    StaggeredGridLayoutManager.HORIZONTAL));
            recyclerView.setAdapter(tagStripAdapter);
        }
    }

    /**
     * Views of the row in item_home_hottest3 for 3 or more than 4 images, which uses grid_view3
     * and a three-column grid adapter.
     */
    class ViewHolder3 {
        @InjectView(R.id.img_head)
        CircleImageView imgHead;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_date)
        TextView tvDate;
        @InjectView(R.id.tv_zambia)
        TextView tvZambia;
        @InjectView(R.id.iv_zambia)
        ImageView ivZambia;
        @InjectView(R.id.iv_comment)
        ImageView ivComment;
        @InjectView(R.id.tv_comment)
        TextView tvComment;
        @InjectView(R.id.iv_more)
        ImageView ivMore;
        @InjectView(R.id.grid_view3)
        NoScroolGridView gridView;
        @InjectView(R.id.line_img)
        LinearLayout lineImg;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_img_name)
        TextView tvImgName;
        @InjectView(R.id.re_title)
        RelativeLayout reTitle;
        @InjectView(R.id.recycle_view)
        RecyclerView recyclerView;
        @InjectView(R.id.iv_attantion)
        ImageView ivAttantion;

        ThreeColumnGridViewAdapter gridViewAdapter3;
        TagAdapter tagAdapter;
        TagStripAdapter tagStripAdapter;

        /**
         * Same setup as ViewHolder2, but with ThreeColumnGridViewAdapter.
         */
        ViewHolder3(View view) {
            ButterKnife.inject(this, view);
            AutoUtils.autoSize(view);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridViewAdapter3=new ThreeColumnGridViewAdapter(context);
            gridView.setAdapter(gridViewAdapter3);
            tagAdapter=new TagAdapter(context);
            tagStripAdapter=new TagStripAdapter(context);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,
                    StaggeredGridLayoutManager.HORIZONTAL));
            recyclerView.setAdapter(tagStripAdapter);
        }
    }


    /**
     * Views of view_more_pop2, the menu for the viewer's own works, where ivReport deletes the
     * work.
     */
    class ViewHolderOne {
        @InjectView(R.id.view)
        View view;
        @InjectView(R.id.iv_collection)
        ImageView ivCollection;
        @InjectView(R.id.tv_share)
        TextView tvShare;
        @InjectView(R.id.iv_share)
        ImageView ivShare;
        @InjectView(R.id.iv_report)
        ImageView ivReport;
        @InjectView(R.id.tv_cancel)
        TextView tvCancel;

        ViewHolderOne(View view) {
            ButterKnife.inject(this, view);
        }
    }
    /**
     * Views of view_more_pop, the menu for other members' works, where ivReport opens the report
     * popup.
     */
    class ViewHolderTwo {
        @InjectView(R.id.view)
        View view;
        @InjectView(R.id.iv_collection)
        ImageView ivCollection;
        @InjectView(R.id.tv_share)
        TextView tvShare;
        @InjectView(R.id.iv_share)
        ImageView ivShare;
        @InjectView(R.id.iv_report)
        ImageView ivReport;
        @InjectView(R.id.tv_cancel)
        TextView tvCancel;

        ViewHolderTwo(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Views of view_report_pop. Each reason text sends one report code, and tvCancel closes the
     * popup.
     */
    class ReportViewHolder {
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
        @InjectView(R.id.view)
        View view;

        ReportViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


    /**
     * Shows a bottom menu for the work at pos. The flag parameter is not read. The menu dims the
     * activity window to 0.5 alpha, and its dismiss listener restores it.
     */
    private void createPop(final int pos,boolean flag) {
        View view;
        String uid=ApiUtil.getUid();
        // The viewer's uid equal to the work's member id means the viewer wrote this work, so the
        // own-work menu with delete is shown.
        if(uid.equals(list.get(pos).getMember_id())) {
            Log.d("AHomeMainAdapter",uid);
            view = LayoutInflater.from(context).inflate(R.layout.view_more_pop2, null);
            final ViewHolderOne viewHolderone = new ViewHolderOne(view);
            // The width fills the screen and the height is a fixed 350 px.
            mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 350);// 这里表示 窗口的宽高
            mPopWindow.setFocusable(true);// 取得焦点
            //注意    要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
            mPopWindow.setBackgroundDrawable(new BitmapDrawable());
            viewHolderone.tvCancel.setOnClickListener(HomeOwnMenuCancelClickListener.of(this));
            viewHolderone.ivShare.setOnClickListener(HomeOwnMenuShareClickListener.of(this, pos));
            viewHolderone.ivCollection.setOnClickListener(HomeOwnMenuCollectClickListener.of(this, pos));
            viewHolderone.ivReport.setOnClickListener(HomeOwnMenuDeleteClickListener.of(this, pos));
            // Dims the window before showing the popup, and poponDismissListener puts it back to 1
            // on dismiss.
            backgroundAlpha(0.5f);
            //第一个参数是父view类似于fragment或者是activity  第二个参数是Gravity
            mPopWindow.showAtLocation(LayoutInflater.from(context).inflate(R.layout.fragment_home, null), Gravity.RIGHT | Gravity.BOTTOM, 10, 10);
            // Set after show, but it still fires when the popup is later dismissed.
            mPopWindow.setOnDismissListener(new poponDismissListener());
        }else {
            // Any other viewer, including a uid of "0", gets the menu for other members' works,
            // with report in place of delete.
            view = LayoutInflater.from(context).inflate(R.layout.view_more_pop, null);
            final ViewHolderTwo viewHolderTwo = new ViewHolderTwo(view);
            mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 350);// 这里表示 窗口的宽高
            mPopWindow.setFocusable(true);// 取得焦点
            //注意    要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
            mPopWindow.setBackgroundDrawable(new BitmapDrawable());
            viewHolderTwo.tvCancel.setOnClickListener(HomeOtherMenuCancelClickListener.of(this));
            viewHolderTwo.ivShare.setOnClickListener(HomeOtherMenuShareClickListener.of(this, pos));
            viewHolderTwo.ivCollection.setOnClickListener(HomeOtherMenuCollectClickListener.of(this, pos));
            // This tap opens the reason popup through onOtherMenuReportClick.
            viewHolderTwo.ivReport.setOnClickListener(HomeOtherMenuReportClickListener.of(this, pos));
            backgroundAlpha(0.5f);
            //第一个参数是父view类似于fragment或者是activity  第二个参数是Gravity
            mPopWindow.showAtLocation(LayoutInflater.from(context).inflate(R.layout.fragment_home, null), Gravity.RIGHT | Gravity.BOTTOM, 10, 10);
            mPopWindow.setOnDismissListener(new poponDismissListener());
        }
    }

    /**
     * Checks isShowing so a second cancel does nothing.
     */
    void onOwnMenuCancelClick(View v) {
                    if (mPopWindow.isShowing()) {
                        mPopWindow.dismiss();
                    }
    }

    /**
     * Shares the work id, its name and the path of its first image, so the work needs at least one
     * image.
     */
    void onOwnMenuShareClick(int pos, View v) {
                    ShareUtil.shareDetails(context,list.get(pos).getWork_id(),list.get(pos).getImgInfoEntityList().get(0).getImg_path(),list.get(pos).getWork_name());
    }

    /**
     * Sends the collect request and redraws at once, without waiting for the response. The menu
     * stays open.
     */
    void onOwnMenuCollectClick(int pos, View v) {
                    ApiUtil.collect(context, list.get(pos).getWork_id(), "1");
                    notifyDataSetChanged();
    }

    /**
     * Closes the menu before the request so the list can be seen when the row disappears.
     */
    void onOwnMenuDeleteClick(int pos, View v) {
                    if (mPopWindow.isShowing()) {
                        mPopWindow.dismiss();
                    }
                    // 删除作品
                    deleteRes(context, list.get(pos).getWork_id());
    }

    /**
     * Same as onOwnMenuCancelClick.
     */
    void onOtherMenuCancelClick(View v) {
                    if (mPopWindow.isShowing()) {
                        mPopWindow.dismiss();
                    }
    }

    /**
     * Same sharing as onOwnMenuShareClick.
     */
    void onOtherMenuShareClick(int pos, View v) {
                    ShareUtil.shareDetails(context,list.get(pos).getWork_id(),list.get(pos).getImgInfoEntityList().get(0).getImg_path(),list.get(pos).getWork_name());
    }

    /**
     * Same as onOwnMenuCollectClick.
     */
    void onOtherMenuCollectClick(int pos, View v) {
                    ApiUtil.collect(context, list.get(pos).getWork_id(), "1");
                    notifyDataSetChanged();
    }

    /**
     * Dismissing fires poponDismissListener, so the alpha is back at 1 before createReport
     * replaces mPopWindow with the reason popup.
     */
    void onOtherMenuReportClick(int pos, View v) {
                    if (mPopWindow.isShowing()) {
                        mPopWindow.dismiss();
                    }
                    createReport(pos);
    }

    /**
     * Posts a signed delete for work_id. On success it removes every row with that work id and
     * redraws through handler.
     */
    public void deleteRes(final Context context,final String work_id){
        String sign;
        Map<String, String> map = new HashMap<String, String>();
        String uid = ApiUtil.getUid();
        map.clear();
        map.put("work_id",work_id);
        map.put("uid",uid);
        // A guest uid of "0" is signed without a token, and a logged-in uid is signed with one.
        if(uid.equals("0")){
            sign = ApiUtil.getWithoutTokenSigned(map);
        }else{
            sign = ApiUtil.getWithTokenSigned(map);
        }
        // sign is added after signing, so it is not one of the signed fields.
        map.put("sign",sign);

        // Asynchronous: the method returns before the server answers, and the rows change only in
        // onResponse.
        OkHttpClientUtil.postAsyn("https://c.example/work/delete?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("deleteComment:",response);
                Gson gson=new Gson();
                // Only a success response shows the toast, drops the work and refreshes the list.
                // Request errors are only logged, and a failed response does nothing.
                if(ApiUtil.isSuccess(response,gson)){
                    To.showShort(context,"删除作品");
                    // Walks backwards so that removing index i does not shift the rows still to be
                    // checked. For example, with matches at 1 and 2, index 2 is removed first,
                    // then index 1.
                    for(int i=list.size()-1;i>=0;i--){
                        if(work_id.equals(list.get(i).getWork_id())){
                            list.remove(i);
                        }
                    }
                    // The redraw goes through handler instead of calling notifyDataSetChanged
                    // here, so it runs on the handler's thread.
                    handler.sendEmptyMessage(0);
                }
            }
        }, map);
    }

    /**
     * Restores full window alpha whenever a menu popup closes, whether by cancel, an outside tap
     * or the back key.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // 关闭弹出窗口时恢复屏幕透明度为1.0f
            backgroundAlpha(1f);
        }
    }
    /**
     * Changes the alpha of the whole activity window: 0.5 dims everything behind the popup, and
     * 1.0 is fully opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Shows the report reason popup for the work at pos and wires each reason to its handler.
     */
    private void createReport(final int pos){
        View view = LayoutInflater.from(context).inflate(R.layout.view_report_pop, null);
        ReportViewHolder reportViewHolder = new ReportViewHolder(view);
        // Fixed 850 px height, taller than the 350 px menus, to fit six reasons and a cancel.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 850);// 这里表示 窗口的宽高
        mPopWindow.setFocusable(true);// 取得焦点
        //注意    要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        //第一个参数是父view类似于fragment或者是activity  第二个参数是Gravity
        mPopWindow.showAtLocation(LayoutInflater.from(context).inflate(R.layout.fragment_home, null),Gravity.RIGHT | Gravity.BOTTOM, 10, 10);

        // Each reason handler sends its own code, "1" to "6", for this work, then closes the
        // popup.
        reportViewHolder.tvObs.setOnClickListener(HomeReportObsceneClickListener.of(this, pos));
        reportViewHolder.tvAdv.setOnClickListener(HomeReportAdvertClickListener.of(this, pos));
        reportViewHolder.tvPol.setOnClickListener(HomeReportPoliticalClickListener.of(this, pos));
        reportViewHolder.tvRum.setOnClickListener(HomeReportRumourClickListener.of(this, pos));
        reportViewHolder.tvCop.setOnClickListener(HomeReportCopyrightClickListener.of(this, pos));
        reportViewHolder.tvIll.setOnClickListener(HomeReportIllegalClickListener.of(this, pos));
        reportViewHolder.tvCancel.setOnClickListener(HomeReportCancelClickListener.of(this));

    }

    /**
     * Sends the report without waiting for the reply, then dismisses.
     */
    void onReportObsceneClick(int pos, View v) {
                ApiUtil.report(context,list.get(pos).getWork_id(),"1","1");
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
    }

    /**
     * Sends reason code "2" for this work, then dismisses.
     */
    void onReportAdvertClick(int pos, View v) {
                ApiUtil.report(context,list.get(pos).getWork_id(),"1","2");
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
    }

    /**
     * Sends reason code "3" for this work, then dismisses.
     */
    void onReportPoliticalClick(int pos, View v) {
                ApiUtil.report(context,list.get(pos).getWork_id(),"1","3");
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
    }

    /**
     * Sends reason code "4" for this work, then dismisses.
     */
    void onReportRumourClick(int pos, View v) {
                ApiUtil.report(context,list.get(pos).getWork_id(),"1","4");
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
    }

    /**
     * Sends reason code "5" for this work, then dismisses.
     */
    void onReportCopyrightClick(int pos, View v) {
                ApiUtil.report(context,list.get(pos).getWork_id(),"1","5");
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
    }

    /**
     * Sends reason code "6" for this work, then dismisses.
     */
    void onReportIllegalClick(int pos, View v) {
                ApiUtil.report(context,list.get(pos).getWork_id(),"1","6");
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
    }

    /**
     * Closes the report popup without sending anything.
     */
    void onReportCancelClick(View v) {
                if(mPopWindow.isShowing()){
                    mPopWindow.dismiss();
                }
    }

}
