package com.example.yifuhua.apicture.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the RecyclerView adapters: holds the rows in {@code dataList} (never null) and an inflater.
 */
public abstract class RecyclerViewBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> dataList;
    protected LayoutInflater inflater;

    public RecyclerViewBaseAdapter(Context context, List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the rows with a copy of the given list (callers pass their whole list each time).
     */
    public void addRefreshData(List<T> data) {
        dataList = new ArrayList<>(data);
        notifyDataSetChanged();
    }
}
