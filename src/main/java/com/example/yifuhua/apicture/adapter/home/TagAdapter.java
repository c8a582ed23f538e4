/*
 * Feeds a list or grid with plain strings. setData replaces the held list and triggers a refresh;
 * getCount, getItem and getView then read that list by position. Each cell is inflated from
 * item_label_grid_view, and its tv_name TextView shows the string.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yifuhua.apicture.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag names shown as chips in a grid.
 */
public class TagAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty, so getCount returns 0 and no cell is drawn until setData is called.
     */
    private List<String> tagList = new ArrayList<>();

    public TagAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps a copy, because callers refill one shared list for every row.
     */
    public void setData(List<String> list) {
        tagList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tagList.size();
    }

    @Override
    public Object getItem(int position) {
        return tagList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvName;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_label_grid_view, parent, false);
            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            // Stores the TextView itself as the view's tag, so a recycled cell reuses it without
            // another findViewById.
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        tvName.setText(tagList.get(position));
        return convertView;
    }
}
