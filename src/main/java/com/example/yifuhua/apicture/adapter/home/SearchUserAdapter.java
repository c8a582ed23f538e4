/*
 * Fills a list of searched users from one SearchUserEntity, each row showing nickname, work and
 * fan counts, avatar, a follow icon and a horizontal strip of that user's images. getView reuses
 * rows through the holder kept in the view tag, copies the row's image paths into the shared list
 * buffer and hands them to that row's RecyclerAdapter, which copies them again and redraws.
 * Tapping the avatar opens CoverActivity for that member, passing whether they are already
 * followed.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.CoverActivity;
import com.example.yifuhua.apicture.entity.home.SearchUserEntity;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户
 */
public class SearchUserAdapter extends BaseAdapter {

    private Context context;
    private SearchUserEntity searchUserEntity;
    /**
     * Scratch buffer shared by every row and refilled on each getView call; it can be reused only
     * because RecyclerAdapter.setData copies its contents.
     */
    private List<String> list;

    /**
     * Written by the avatar click listener just before launch, so it only holds the follow state
     * of the row last tapped.
     */
    private boolean isFocus=false;

    public SearchUserAdapter(Context context, SearchUserEntity searchUserEntity) {
        this.context = context;
        this.searchUserEntity = searchUserEntity;
        list=new ArrayList<>();
    }

    @Override
    public int getCount() {
        return searchUserEntity.getData().getList().size();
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
        ViewHolder viewHolder = null;
        // A new row inflates item_search_user and stores its holder as the tag; a recycled row
        // gets the holder back from the tag and skips inflation and view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_user, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvName.setText(searchUserEntity.getData().getList().get(position).getMember_nickname());
        // Appending "" turns the count into a String so setText shows it as text; a bare int
        // argument would be read as a resource id.
        viewHolder.tvWorkCount.setText(searchUserEntity.getData().getList().get(position).getWork_count()+"");
        viewHolder.tvFansCount.setText(searchUserEntity.getData().getList().get(position).getFans_count()+"");

        // Only a non-null, non-empty avatar path is handed to the image loader; others get the default.
        if (searchUserEntity.getData().getList().get(position).getMember_avatar()!=null&&
                searchUserEntity.getData().getList().get(position).getMember_avatar().length()>0){
            MyUniversalImageLoaderUtil.initImage(searchUserEntity.getData().getList().get(position).getMember_avatar().toString(),
                    viewHolder.ivHead);
        } else {
            viewHolder.ivHead.setImageResource(R.mipmap.um_pic_120px);
        }

        // is_focus 0 shows the plain follow icon; any other value shows the pressed one.
        if (searchUserEntity.getData().getList().get(position).getIs_focus() == 0) {
            viewHolder.ivAttantion.setImageResource(R.mipmap.ico_attantion);
        } else {
            viewHolder.ivAttantion.setImageResource(R.mipmap.ico_attantion_pre_100px);
        }

        // Cleared first so the previous row's paths do not carry over; a user with 3 img_info
        // entries leaves exactly 3 paths here.
        list.clear();
        for (int i = 0; i < searchUserEntity.getData().getList().get(position).getImg_info().size(); i++) {
            list.add(searchUserEntity.getData().getList().get(position).getImg_info().get(i).getImg_path());
        }

        // The paths are copied into the row's own list, so the next getView can clear the shared
        // buffer without emptying this row.
        viewHolder.adapter.setData(list);

        // Set again on every bind, replacing the old listener, so a recycled row opens the member
        // at its current position.
        viewHolder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (searchUserEntity.getData().getList().get(position).getIs_focus() == 0){
                    isFocus=false;
                }else {
                    isFocus=true;
                }
                CoverActivity.launch(context,
                        searchUserEntity.getData().getList().get(position).getMember_id(),isFocus);
            }
        });

        if (searchUserEntity.getData().getList().get(position).getIs_focus() == 0) {
            viewHolder.ivAttantion.setImageResource(R.mipmap.ico_attantion);
        } else {
            viewHolder.ivAttantion.setImageResource(R.mipmap.ico_attantion_pre_100px);
        }

        return convertView;
    }

    /**
     * Inner rather than static so its constructor can reach the adapter's context.
     */
    class ViewHolder {
        @InjectView(R.id.iv_head)
        CircleImageView ivHead;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_work_count)
        TextView tvWorkCount;
        @InjectView(R.id.tv_fans_count)
        TextView tvFansCount;
        @InjectView(R.id.tv_place)
        TextView tvPlace;
        @InjectView(R.id.iv_attantion)
        ImageView ivAttantion;
        @InjectView(R.id.view)
        View view;
        @InjectView(R.id.recycle_view)
        RecyclerView recycleView;
        RecyclerAdapter adapter;

        ViewHolder(View view) {
            // Must run first, since recycleView stays null until injection.
            ButterKnife.inject(this, view);
            adapter = new RecyclerAdapter(context);
            // One span laid out horizontally gives a single sideways-scrolling row of thumbnails.
            recycleView.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.HORIZONTAL));
            recycleView.setAdapter(adapter);
        }
    }

    class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ReViewHolder> {
        private Context context;
        private List<String> imgList;

        public RecyclerAdapter(Context context) {
            this.context = context;
        }

        /**
         * Creates the list on first use and clears it afterwards, then copies strList and redraws;
         * the caller's list itself is not stored.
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
            return new ReViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ReViewHolder holder, int position) {

            MyUniversalImageLoaderUtil.initImage(imgList.get(position), holder.imageView);

        }

        @Override
        public int getItemCount() {
            // imgList exists once setData has run, and getView calls setData on every bind right
            // after the holder is built.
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
