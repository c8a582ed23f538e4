/*
 * Binds a list of strings to a RecyclerView. setData swaps in a new list and refreshes.
 * onCreateViewHolder inflates item_label_grid_view and looks up tv_name once per holder.
 * onBindViewHolder writes the string and wires a click that forwards to the listener. The listener
 * may be set before or after binding, because it is read only when a tap happens.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yifuhua.apicture.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal tag strip of a feed row. A tap reports the tag's index to the listener.
 */
public class TagStripAdapter extends RecyclerView.Adapter<TagStripAdapter.TagViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private Context context;
    private List<String> tagList = new ArrayList<>();
    /**
     * Null until setmOnItemClickListener is called; until then taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public TagStripAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps a copy, because callers refill one shared list for every row.
     */
    public void setData(List<String> list) {
        tagList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_label_grid_view, parent, false));
    }

    @Override
    public void onBindViewHolder(final TagViewHolder holder, int position) {
        holder.tvName.setText(tagList.get(position));
        // A fresh click handler is attached on every bind, so a reused holder never carries a
        // handler from an earlier row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Reads the holder's position at tap time rather than the position argument of
                    // the bind, which can be stale after inserts or removals. getAdapterPosition
                    // can return RecyclerView.NO_POSITION (-1) while the holder is being removed.
                    mOnItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    class TagViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        TagViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
