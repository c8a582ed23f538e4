/*
 * Binds LabelBean items to item_tag_cell rows, using the list and inflater inherited from
 * MyBaseAdapter, and reuses recycled row views through a holder kept in each view's tag.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.adapter.MyBaseAdapter;
import com.example.yifuhua.apicture.entity.bean.LabelBean;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;

import java.util.List;

/**
 * Grid of recommended tags, each with its image and name. Item clicks are handled by the caller.
 */
public class LabelGridViewAdapter extends MyBaseAdapter<LabelBean> {

    public LabelGridViewAdapter(Context context, List<LabelBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // holder is stored as the tag. Otherwise the stored holder is read back, which avoids
        // repeated findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_tag_cell, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both the name and the image are set on every call, because a recycled row still holds
        // the previous item's values.
        viewHolder.tagName.setText(list.get(position).getTag_name());
        MyUniversalImageLoaderUtil.initImage(list.get(position).getTag_img(), viewHolder.tagImg);
        return convertView;
    }

    class ViewHolder {
        ImageView tagImg;
        TextView tagName;

        ViewHolder(View view) {
            tagImg = (ImageView) view.findViewById(R.id.tag_img);
            tagName = (TextView) view.findViewById(R.id.tag_name);
        }
    }
}
