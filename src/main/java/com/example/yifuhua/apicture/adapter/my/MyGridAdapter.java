/*
 * Shows one image cell per entry of a RecommendEntity's data list. Every call reads the entity
 * passed to the constructor, so count, items and cells all follow that one object. Cells come from
 * item_card_view, with the ImageView kept as the view's tag for reuse.
 */
package com.example.yifuhua.apicture.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.entity.my.RecommendEntity;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;

/**
 * The recommended cover images, one cell per work (its first image).
 */
public class MyGridAdapter extends BaseAdapter {

    private Context context;
    private RecommendEntity recommendEntity;

    public MyGridAdapter(Context context, RecommendEntity recommendEntity) {
        this.context = context;
        this.recommendEntity = recommendEntity;
    }

    @Override
    public int getCount() {
        // Requires the entity, its data and its list to be non-null; the count is just the list
        // size.
        return recommendEntity.getData().getList().size();
    }

    @Override
    public Object getItem(int position) {
        return recommendEntity.getData().getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView img;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_card_view, parent, false);
            img = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(img);
        } else {
            img = (ImageView) convertView.getTag();
        }
        if (recommendEntity.getData().getList().get(position).getImg_info().size() > 0) {
            MyUniversalImageLoaderUtil.initImage(recommendEntity.getData().getList().get(position).getImg_info().get(0).getImg_path(), img);
        } else {
            // The placeholder is set explicitly, so a recycled cell never keeps the previous
            // work's picture when this entry has no images.
            img.setImageResource(R.mipmap.um_pic_120px);
        }
        return convertView;
    }
}
