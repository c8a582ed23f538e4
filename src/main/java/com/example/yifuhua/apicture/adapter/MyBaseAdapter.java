package com.example.yifuhua.apicture.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: holds the rows in {@code list} (never null) and an inflater.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    protected List<T> list;
    protected LayoutInflater inflater;

    public MyBaseAdapter(Context context, List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the rows with a copy of the given list (callers pass their whole list each time).
     */
    public void addRefreshData(List<T> data) {
        list = new ArrayList<>(data);
        notifyDataSetChanged();
    }
}
