/*
 * Lists WorksBean entries by work set name and highlights each entry whose select flag is true.
 * setSeclection rewrites the flag on every entry of the held list, then refreshes. getView reads
 * the flag back to pick the background colour of the linear layout.
 */
package com.example.yifuhua.apicture.adapter.publish;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.adapter.MyBaseAdapter;
import com.example.yifuhua.apicture.entity.bean.WorksBean;

import java.util.List;

/**
 * Single-choice list of work sets; the selected row is highlighted.
 */
public class SelectWorksAdapter extends MyBaseAdapter<WorksBean> {

    public SelectWorksAdapter(Context context, List<WorksBean> list) {
        super(context, list);
    }

    /**
     * Marks only the given row as selected.
     */
    public void setSeclection(int position) {
        for (int i = 0; i < list.size(); i++) {
            // Clears every other flag in the same pass, so at most one row stays selected. A
            // position outside 0..size-1, such as -1, leaves no row selected.
            list.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_label_grid_view, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(list.get(position).getWork_set_name());
        // Both colours are applied on every bind, so a recycled row never keeps a stale highlight.
        viewHolder.layout.setBackgroundColor(Color.parseColor(list.get(position).getSelect() ? "#63c895" : "#f0f0f0"));
        return convertView;
    }

    class ViewHolder {
        TextView tvName;
        LinearLayout layout;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            layout = (LinearLayout) view.findViewById(R.id.linear);
        }
    }
}
