package com.example.yifuhua.apicture.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.entity.home.SearchTagEntity;

/**
 * Tags found by a keyword search, one name per row. Item clicks are handled by the caller.
 */
public class SearchTagAdapter extends BaseAdapter {

    private Context context;
    private SearchTagEntity searchTagEntity;

    public SearchTagAdapter(Context context, SearchTagEntity searchTagEntity) {
        this.context = context;
        this.searchTagEntity = searchTagEntity;
    }

    @Override
    public int getCount() {
        return searchTagEntity.getData().getList().size();
    }

    @Override
    public Object getItem(int position) {
        return searchTagEntity.getData().getList().get(position);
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
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        tvName.setText(searchTagEntity.getData().getList().get(position).getTag_name());
        return convertView;
    }
}
