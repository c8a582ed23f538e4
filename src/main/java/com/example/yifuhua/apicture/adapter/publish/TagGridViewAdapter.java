/*
 * Shows a grid of labels from which the user may pick up to three. getView colours each row green
 * when its label's selected flag is set and grey otherwise. The row's click handler flips that
 * flag, keeps the labelBeans selection list in step and passes the whole list to the SendTag
 * callback after every click. The flag lives on the shared list items, so it survives view
 * recycling, while labelBeans is the adapter's own running selection.
 */
package com.example.yifuhua.apicture.adapter.publish;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.adapter.MyBaseAdapter;
import com.example.yifuhua.apicture.entity.bean.LabelBean;
import com.example.yifuhua.apicture.utils.To;

import java.util.ArrayList;
import java.util.List;

public class TagGridViewAdapter extends MyBaseAdapter<LabelBean> {
    private SendTag sendTag;
    /**
     * Labels chosen so far, in click order; the click handler caps it at three and hands this same
     * list object to SendTag on each click.
     */
    private ArrayList<LabelBean> labelBeans = new ArrayList<>();
    private Context context;

    public void setSendTag(SendTag sendTag) {
        this.sendTag = sendTag;
    }

    public TagGridViewAdapter(Context context, List<LabelBean> list) {
        super(context, list);
        this.context = context;
    }

    public TagGridViewAdapter(Context context) {
        this(context, null);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A new row is inflated only when there is no recycled view; otherwise the holder stored
        // in the view's tag is reused and rebound below.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_label_grid_view, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(list.get(position).getTag_name());
        // The colour follows the item's flag rather than labelBeans, so a recycled row always
        // shows the state of the label now at this position.
        viewHolder.layout.setBackgroundColor(Color.parseColor(list.get(position).getTag_select() ? "#63c895" : "#f0f0f0"));
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deselecting frees a slot: with three chosen, clearing one drops labelBeans to
                // two, and the next unselected click is accepted again.
                if (list.get(position).getTag_select()) {
                    list.get(position).setTag_select(false);
                    viewHolder.layout.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    labelBeans.remove(list.get(position));
                } else {
                    // The cap counts labelBeans, not the flags: with three chosen, a fourth click
                    // leaves the flag unset and only shows a toast, yet SendTag still fires with
                    // the same three.
                    if (labelBeans.size() < 3) {
                        list.get(position).setTag_select(true);
                        viewHolder.layout.setBackgroundColor(Color.parseColor("#63c895"));
                        if (!labelBeans.contains(list.get(position))) {
                            labelBeans.add(list.get(position));
                        }
                    } else {
                        To.showShort(context, "最多选择3个");
                    }

                }
                sendTag.send(labelBeans);
            }
        });
        return convertView;
    }

    @Override
    public LabelBean getItem(int position) {
        return super.getItem(position);
    }

    public interface SendTag {
        void send(ArrayList<LabelBean> labels);
    }

    class ViewHolder {
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.linear)
        LinearLayout layout;

        /**
         * Injection fills tvName and layout from the row view before getView reads them.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
            view.setTag(this);
        }
    }
}
