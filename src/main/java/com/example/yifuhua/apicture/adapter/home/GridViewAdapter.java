package com.example.yifuhua.apicture.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Image cells (item_card_view), one per image URL: the grid_view of a feed row (2 columns, set
 * by the layout), and the base of the other URL grids.
 */
public class GridViewAdapter extends BaseAdapter {

    private Context context;
    private List<String> imgList = new ArrayList<>();

    public GridViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps a copy, because callers refill one shared list for every row.
     */
    public void setData(List<String> list) {
        imgList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object getItem(int position) {
        return imgList.get(position);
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
        MyUniversalImageLoaderUtil.initImage(imgList.get(position), img);
        return convertView;
    }
}
