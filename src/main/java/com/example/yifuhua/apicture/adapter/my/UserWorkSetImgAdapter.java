/*
 * Adapts the image entries of a work set to a grid of ImageViews. setData hands the entries to the
 * base adapter's addRefreshData, and getView reads them back through the inherited list and
 * inflater fields. Each cell inflates item_card_view and keeps its ImageView as the view's tag, so
 * recycled cells skip the lookup.
 */
package com.example.yifuhua.apicture.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.adapter.MyBaseAdapter;
import com.example.yifuhua.apicture.entity.my.UserWorkSetEntity;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;

import java.util.List;

/**
 * Thumbnails of the images in one work set.
 */
public class UserWorkSetImgAdapter extends MyBaseAdapter<UserWorkSetEntity.DataBean.ListBean.WorkListBean.ImgInfoBean> {

    public UserWorkSetImgAdapter(Context context) {
        super(context, null);
    }

    /**
     * Keeps a copy, because the caller refills one shared list for every row.
     */
    public void setData(List<UserWorkSetEntity.DataBean.ListBean.WorkListBean.ImgInfoBean> data) {
        addRefreshData(data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView img;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_card_view, parent, false);
            img = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(img);
        } else {
            img = (ImageView) convertView.getTag();
        }
        // Every cell, new or recycled, reloads its picture from the entry's img_path, so a reused
        // view shows the current entry.
        MyUniversalImageLoaderUtil.initImage(list.get(position).getImg_path(), img);
        return convertView;
    }
}
