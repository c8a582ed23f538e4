/*
 * Supplies one list row per entry of the member's winning work list in a UserIntrodEntity. getView
 * inflates item_user_introd_win or reuses a recycled row through the holder kept in its tag. It
 * returns the row as laid out, with no text or image set from the entity.
 */
package com.example.yifuhua.apicture.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.entity.my.UserIntrodEntity;

/**
 * 用户详情中的获奖记录适配器
 */
public class UserIntrodWinAdapter extends BaseAdapter {
    private Context context;
    private UserIntrodEntity userIntrodEntity;

    public UserIntrodWinAdapter(Context context, UserIntrodEntity userIntrodEntity) {
        this.context = context;
        this.userIntrodEntity = userIntrodEntity;
    }

    @Override
    public int getCount() {
        // The row count is read from getMember_winning_work() on each call.
        return userIntrodEntity.getData().getMember_winning_work().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The holder is built once per inflated row and stored as its tag, so recycled rows skip
        // the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_user_introd_win, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter and needs only the row view.
     */
    static class ViewHolder {
        @InjectView(R.id.view_1)
        View view1;
        @InjectView(R.id.img)
        ImageView img;
        @InjectView(R.id.view_2)
        View view2;
        @InjectView(R.id.tv_year)
        TextView tvYear;
        @InjectView(R.id.tv_work)
        TextView tvWork;
        @InjectView(R.id.tv_area)
        TextView tvArea;
        @InjectView(R.id.tv_win)
        TextView tvWin;
        @InjectView(R.id.re_info)
        RelativeLayout reInfo;

        ViewHolder(View view) {
            // Fills all eight annotated fields from the row view.
            ButterKnife.inject(this, view);
        }
    }
}
