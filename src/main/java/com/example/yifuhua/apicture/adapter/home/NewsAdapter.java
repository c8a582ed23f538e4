/*
 * Feeds a list view with rows built from the list inside a NewsestEntity. `getCount` and `getItem`
 * read `getData().getList()` directly. `getView` asks `getItemViewType` for the row type, inflates
 * the matching layout and holder or reuses the recycled ones, then writes the entity's fields into
 * the holder's views. The holders bind their views through ButterKnife. ViewHolder2 and
 * ViewHolder3 each also attach their own grid adapter, which gets the shared `list`.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.entity.home.NewsestEntity;
import com.example.yifuhua.apicture.widget.NoScroolGridView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends BaseAdapter {

    private Context context;
    /**
     * The only data source, fixed by the constructor. Each count, item and bound row reads through
     * `getData().getList()`, so these must not be null.
     */
    private NewsestEntity newsestEntity;

    /**
     * A single list reused by every row that has a grid: it is cleared and then passed to that
     * row's grid adapter on each bind.
     */
    private List<String> list = new ArrayList<>();

    public NewsAdapter(Context context, NewsestEntity newsestEntity) {
        this.context = context;
        this.newsestEntity = newsestEntity;
    }

    @Override
    public int getCount() {
        return newsestEntity.getData().getList().size();
    }

    @Override
    public Object getItem(int position) {

        return newsestEntity.getData().getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so an id names a slot in the list and not one
        // particular work.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type chooses both the layout and the holder class. Each of the three switches below
        // must handle the same values, or a holder stays null.
        int type = getItemViewType(position);
        ViewHolder1 viewHolder = null;
        ViewHolder2 viewHolder2 = null;
        ViewHolder3 viewHolder3 = null;

        if (convertView == null) {
            switch (type) {
                case 1:
                    // Passing `parent` with `false` lets the layout's params be sized for the
                    // parent without adding the row, since the list view adds it itself.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_home_hottest, parent, false);
                    viewHolder = new ViewHolder1(convertView);
                    convertView.setTag(viewHolder);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_home_hottest2, parent, false);
                    viewHolder2 = new ViewHolder2(convertView);
                    convertView.setTag(viewHolder2);
                    break;
                case 3:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_home_hottest3, parent, false);
                    viewHolder3 = new ViewHolder3(convertView);
                    convertView.setTag(viewHolder3);
                    break;
            }
        } else {
            // The tag cast relies on the list view giving back only rows made for the same type.
            // That follows from `getItemViewType` and `getViewTypeCount`.
            switch (type) {
                case 1:
                    viewHolder = (ViewHolder1) convertView.getTag();
                    break;
                case 2:
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                    break;
                case 3:
                    viewHolder3 = (ViewHolder3) convertView.getTag();
                    break;
            }
        }

        switch (type) {
            case 1:
                viewHolder.tvTitle.setText(newsestEntity.getData().getList().get(position).getWork_name());
                viewHolder.tvImgName.setText(newsestEntity.getData().getList().get(position).getWorkset_info().getWork_set_name());
                // Adding "" turns the count into a String, so `setText(CharSequence)` is called.
                // With a bare int such as 5, `setText(int)` would look up resource id 5 instead.
                viewHolder.tvComment.setText(newsestEntity.getData().getList().get(position).getReview_count() + "");
                viewHolder.tvZambia.setText(newsestEntity.getData().getList().get(position).getLove_count() + "");

                AutoLinearLayout.LayoutParams imgBg = (AutoLinearLayout.LayoutParams) viewHolder.imgBg.getLayoutParams();
                viewHolder.imgBg.setLayoutParams(imgBg);

                break;
            case 2:
                viewHolder2.tvTitle.setText(newsestEntity.getData().getList().get(position).getWork_name());
                viewHolder2.tvImgName.setText(newsestEntity.getData().getList().get(position).getWorkset_info().getWork_set_name());

                // Clearing before `setData` keeps this row's grid from showing the images of the
                // row bound before it.
                list.clear();
                for (int i = 0; i < newsestEntity.getData().getList().get(position).getImg_info().size(); i++) {
                }
                viewHolder2.gridViewAdapter.setData(list);

                break;
            case 3:
                viewHolder3.tvTitle.setText(newsestEntity.getData().getList().get(position).getWork_name());
                viewHolder3.tvImgName.setText(newsestEntity.getData().getList().get(position).getWorkset_info().getWork_set_name());
                list.clear();
                viewHolder3.gridViewAdapter3.setData(list);

                break;
        }
        return convertView;


    }

    @Override
    public int getViewTypeCount() {

        // ListView takes every `getItemViewType` result to be in the range 0 to 3. The types 1, 2
        // and 3 used in `getView` all fall inside that range.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {

        // Every position gets type 2, so each row is inflated from `item_home_hottest2` and bound
        // through ViewHolder2.
        return 2;
    }

    /**
     * Holds one inflated row's views, so the ids are looked up once per row and not on every bind.
     */
    class ViewHolder1 {
        @InjectView(R.id.img_head)
        ImageView imgHead;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_date)
        TextView tvDate;
        @InjectView(R.id.iv_attantion)
        ImageView ivAttantion;
        @InjectView(R.id.re_title)
        RelativeLayout reTitle;
        @InjectView(R.id.img_bg)
        ImageView imgBg;
        @InjectView(R.id.line_img)
        LinearLayout lineImg;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_img_name)
        TextView tvImgName;
        @InjectView(R.id.tv_img_type)
        TextView tvImgType;
        @InjectView(R.id.iv_comment)
        ImageView ivComment;
        @InjectView(R.id.tv_comment)
        TextView tvComment;
        @InjectView(R.id.iv_zambia)
        ImageView ivZambia;
        @InjectView(R.id.tv_zambia)
        TextView tvZambia;
        @InjectView(R.id.iv_more)
        ImageView ivMore;

        ViewHolder1(View view) {
            // Fills each annotated field above. It throws if the row layout lacks any of the ids.
            ButterKnife.inject(this, view);

        }
    }

    class ViewHolder2 {
        @InjectView(R.id.img_head)
        ImageView imgHead;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_date)
        TextView tvDate;
        @InjectView(R.id.iv_attantion)
        ImageView ivAttantion;
        @InjectView(R.id.re_title)
        RelativeLayout reTitle;
        @InjectView(R.id.grid_view)
        NoScroolGridView gridView;
        @InjectView(R.id.line_img)
        LinearLayout lineImg;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_img_name)
        TextView tvImgName;
        @InjectView(R.id.tv_img_type)
        TextView tvImgType;
        @InjectView(R.id.iv_comment)
        ImageView ivComment;
        @InjectView(R.id.tv_comment)
        TextView tvComment;
        @InjectView(R.id.iv_zambia)
        ImageView ivZambia;
        @InjectView(R.id.tv_zambia)
        TextView tvZambia;
        @InjectView(R.id.iv_more)
        ImageView ivMore;
        /**
         * Each holder owns its grid adapter, so the rows reuse the adapter along with the recycled
         * view.
         */
        GridViewAdapter gridViewAdapter;

        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
            // This must follow `inject`, because `gridView` stays null until the binding has run.
            gridViewAdapter = new GridViewAdapter(context);
            gridView.setAdapter(gridViewAdapter);

        }
    }

    class ViewHolder3 {
        @InjectView(R.id.img_head)
        ImageView imgHead;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_date)
        TextView tvDate;
        @InjectView(R.id.iv_attantion)
        ImageView ivAttantion;
        @InjectView(R.id.re_title)
        RelativeLayout reTitle;
        @InjectView(R.id.grid_view3)
        NoScroolGridView gridView;
        @InjectView(R.id.line_img)
        LinearLayout lineImg;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_img_name)
        TextView tvImgName;
        @InjectView(R.id.tv_img_type)
        TextView tvImgType;
        @InjectView(R.id.iv_comment)
        ImageView ivComment;
        @InjectView(R.id.tv_comment)
        TextView tvComment;
        @InjectView(R.id.iv_zambia)
        ImageView ivZambia;
        @InjectView(R.id.tv_zambia)
        TextView tvZambia;
        @InjectView(R.id.iv_more)
        ImageView ivMore;
        /**
         * The three-column adapter set on the `grid_view3` grid, made once per holder.
         */
        ThreeColumnGridViewAdapter gridViewAdapter3;

        ViewHolder3(View view) {
            ButterKnife.inject(this, view);
            gridViewAdapter3 = new ThreeColumnGridViewAdapter(context);
            gridView.setAdapter(gridViewAdapter3);

        }
    }


}
