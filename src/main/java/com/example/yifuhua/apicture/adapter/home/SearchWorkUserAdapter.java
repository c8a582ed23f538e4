/*
 * Lists search results by reading searchWorkEntity's list on every call, so the count, items and
 * binding all follow whatever list the entity holds at that moment. Each row reuses a ViewHolder
 * stored in the view's tag. That holder owns a nested RecyclerAdapter, which shows the work's
 * image paths in a one-row horizontal grid and is refilled each time getView binds a work. Tapping
 * the avatar opens CoverActivity for the work's author.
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

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.CoverActivity;
import com.example.yifuhua.apicture.entity.home.ListEntity;
import com.example.yifuhua.apicture.entity.home.SearchWorkEntity;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Works found by a keyword search, in the search-user row: the author's avatar and name, the
 * work's name, its comment and like counts, and its images in a horizontal strip. Row clicks are
 * handled by the caller.
 */
public class SearchWorkUserAdapter extends BaseAdapter {

    private Context context;
    private SearchWorkEntity searchWorkEntity;

    public SearchWorkUserAdapter(Context context, SearchWorkEntity searchWorkEntity) {
        this.context = context;
        this.searchWorkEntity = searchWorkEntity;
    }

    @Override
    public int getCount() {
        // The count is read from the entity on each call rather than cached.
        return searchWorkEntity.getData().getList().size();
    }

    @Override
    public Object getItem(int position) {
        return searchWorkEntity.getData().getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is given. Otherwise the holder, with
        // its already attached RecyclerAdapter, is reused from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_user, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ListEntity work = searchWorkEntity.getData().getList().get(position);

        viewHolder.tvName.setText(work.getMember_info().getMember_nickname());
        viewHolder.tvPlace.setText(work.getWork_name());
        // If the counts are ints, appending an empty string turns them into text. Passing an int
        // to setText directly would be read as a string resource id.
        viewHolder.tvWorkCount.setText(work.getReview_count() + "");
        viewHolder.tvFansCount.setText(work.getLove_count() + "");
        // The avatar is requested only when its URL is non-null and non-empty. Otherwise a
        // recycled row keeps whatever image it already showed.
        if (work.getMember_info().getMember_avatar() != null && work.getMember_info().getMember_avatar().length() > 0) {
            MyUniversalImageLoaderUtil.initImage(work.getMember_info().getMember_avatar(), viewHolder.ivHead);
        }
        // A value of 0 picks ico_attantion and every non-zero value picks ico_attantion_pre_100px.
        // The same test feeds the boolean passed to CoverActivity.
        if (work.getIs_focus() == 0) {
            viewHolder.ivAttantion.setImageResource(R.mipmap.ico_attantion);
        } else {
            viewHolder.ivAttantion.setImageResource(R.mipmap.ico_attantion_pre_100px);
        }

        // Collects only each image's path, in order, into a fresh list. For example, a work with
        // three images gives imgList three paths.
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < work.getImg_info().size(); i++) {
            imgList.add(work.getImg_info().get(i).getImg_path());
        }
        viewHolder.adapter.setData(imgList);

        // A new listener is set on each bind and replaces the one from the row's previous item.
        // The work variable is final so the anonymous class can capture it.
        viewHolder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CoverActivity.launch(context, work.getMember_info().getMember_id(), work.getIs_focus() != 0);
            }
        });
        return convertView;
    }

    class ViewHolder {
        CircleImageView ivHead;
        TextView tvName;
        TextView tvWorkCount;
        TextView tvFansCount;
        TextView tvPlace;
        ImageView ivAttantion;
        RecyclerView recycleView;
        RecyclerAdapter adapter;

        ViewHolder(View view) {
            ivHead = (CircleImageView) view.findViewById(R.id.iv_head);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvWorkCount = (TextView) view.findViewById(R.id.tv_work_count);
            tvFansCount = (TextView) view.findViewById(R.id.tv_fans_count);
            tvPlace = (TextView) view.findViewById(R.id.tv_place);
            ivAttantion = (ImageView) view.findViewById(R.id.iv_attantion);
            recycleView = (RecyclerView) view.findViewById(R.id.recycle_view);
            adapter = new RecyclerAdapter();
            // A span count of 1 with HORIZONTAL orientation gives a single scrolling row of
            // images.
            recycleView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
            recycleView.setAdapter(adapter);
        }
    }

    class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ImgViewHolder> {
        private List<String> imgList = new ArrayList<>();

        /**
         * Keeps the given list reference rather than copying it, and redraws all items.
         */
        public void setData(List<String> list) {
            imgList = list;
            notifyDataSetChanged();
        }

        @Override
        public ImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler_view, parent, false));
        }

        @Override
        public void onBindViewHolder(ImgViewHolder holder, int position) {
            MyUniversalImageLoaderUtil.initImage(imgList.get(position), holder.imageView);
        }

        @Override
        public int getItemCount() {
            return imgList.size();
        }

        class ImgViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            ImgViewHolder(View view) {
                super(view);
                imageView = (ImageView) view.findViewById(R.id.img);
            }
        }
    }
}
