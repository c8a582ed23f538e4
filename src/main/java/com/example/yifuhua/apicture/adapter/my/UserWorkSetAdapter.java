/*
 * Shows a user's work sets as list rows, reading every value by position straight from the
 * UserWorkSetEntity passed in. Each row shows the set's name, its number of works, and a lock icon
 * when privacy is "0". A set with exactly one work gets the single-image layout, which shows that
 * work's first image. Any other set gets the grid layout, where the images of all its works are
 * flattened into the shared list field and handed to the row's own image adapter. Tapping a row
 * opens WorkSetDetailsActivity, unless the viewer is not memberId and the set is private, in which
 * case a toast is shown.
 */
package com.example.yifuhua.apicture.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.home.WorkSetDetailsActivity;
import com.example.yifuhua.apicture.entity.my.UserWorkSetEntity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.To;
import com.example.yifuhua.apicture.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class UserWorkSetAdapter extends BaseAdapter {
    private Context context;
    private String memberId;
    private UserWorkSetEntity userWorkSetEntity;
    /**
     * One buffer serves every grid row: it is cleared and refilled on each bind, and the same
     * instance is passed to that row's image adapter.
     */
    private List<UserWorkSetEntity.DataBean.ListBean.WorkListBean.ImgInfoBean> list =new ArrayList<>();

    public UserWorkSetAdapter(Context context, UserWorkSetEntity userWorkSetEntity,String memberId) {
        this.context = context;
        this.userWorkSetEntity = userWorkSetEntity;
        this.memberId=memberId;
    }

    @Override
    public int getCount() {
        // One row per work set; data and list must be non-null by the time the list asks for a
        // count.
        return userWorkSetEntity.getData().getList().size();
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
        // Type 1 means the set holds exactly one work. Because the list recycles views only within
        // a type, the tag on convertView is then a ViewHolder2.
        if (getItemViewType(position)==1){
            ViewHolder2 viewHolder2;
            if (convertView==null){
                convertView= LayoutInflater.from(context).inflate(R.layout.item_user_workset2,parent,false);
                viewHolder2= new ViewHolder2(convertView);
                convertView.setTag(viewHolder2);
            }else {
                viewHolder2= (ViewHolder2) convertView.getTag();
            }
            viewHolder2.tvWorksetName.setText(userWorkSetEntity.getData().getList().get(position).getWork_set_name());
            // The "" prefix turns the int into text; setText(int) would treat the number as a
            // string resource id.
            viewHolder2.tvWorksetCount.setText(""+userWorkSetEntity.getData().getList().get(position).getWork_list().size());
            if (userWorkSetEntity.getData().getList().get(position).getWork_set_privacy().equals("1")) {//公开 1：公开 0：不公开
                viewHolder2.ivLock.setVisibility(View.GONE);
            }
            if (userWorkSetEntity.getData().getList().get(position).getWork_set_privacy().equals("0")) {
                viewHolder2.ivLock.setVisibility(View.VISIBLE);
            }
            // The listener is replaced on every bind and captures this row's position. The owner,
            // whose uid equals memberId, can always open the set; other viewers are refused only
            // when privacy is "0".
            viewHolder2.img.setOnClickListener(v -> {
                if (ApiUtil.getUid().equals(memberId)){
                    WorkSetDetailsActivity.launch(context,memberId,userWorkSetEntity.getData().getList().get(position).getWork_set_id(),userWorkSetEntity.getData().getList().get(position).getWork_set_name());
                }else {
                    if (userWorkSetEntity.getData().getList().get(position).getWork_set_privacy().equals("0")){
                        To.showShort(context,"没有权限");
                    }else{
                        WorkSetDetailsActivity.launch(context,memberId,userWorkSetEntity.getData().getList().get(position).getWork_set_id(),userWorkSetEntity.getData().getList().get(position).getWork_set_name());
                    }
                }

            });
            // The cover is the first image of the first work, so that work's img_info must not be
            // empty.
            if (userWorkSetEntity.getData().getList().get(position).getWork_list().size()>0) {
                MyUniversalImageLoaderUtil.initImage(userWorkSetEntity.getData().getList().get(position).getWork_list().get(0).getImg_info().get(0).getImg_path(), viewHolder2.img);
            }
        }else {
            ViewHolder viewHolder;
            if (convertView==null){
                convertView= LayoutInflater.from(context).inflate(R.layout.item_user_workset,parent,false);
                viewHolder= new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else {
                viewHolder= (ViewHolder) convertView.getTag();
            }
            viewHolder.tvWorksetName.setText(userWorkSetEntity.getData().getList().get(position).getWork_set_name());
            viewHolder.tvWorksetCount.setText(""+userWorkSetEntity.getData().getList().get(position).getWork_list().size());
            if (userWorkSetEntity.getData().getList().get(position).getWork_set_privacy().equals("1")) { //公开 1：公开 0：不公开
                viewHolder.ivLock.setVisibility(View.GONE);
            }
            if (userWorkSetEntity.getData().getList().get(position).getWork_set_privacy().equals("0")) { //公开 1：公开 0：不公开
                viewHolder.ivLock.setVisibility(View.VISIBLE);
            }
            // Flattens img_info across all works; for example, works holding 2 and 3 images give a
            // list of 5.
            list.clear();
            for (int i=0;i<userWorkSetEntity.getData().getList().get(position).getWork_list().size();i++){
                list.addAll(userWorkSetEntity.getData().getList().get(position).getWork_list().get(i).getImg_info());
            }
            viewHolder.workSetImgAdapter.setData(list);
            // The adapter is set again on each bind so the grid re-reads the refilled list.
            viewHolder.myGridView.setAdapter(viewHolder.workSetImgAdapter);

            // Same access rule as the single-image row, but the click target is mView.
            viewHolder.mView.setOnClickListener(v -> {
                if (ApiUtil.getUid().equals(memberId)){
                    WorkSetDetailsActivity.launch(context,memberId,userWorkSetEntity.getData().getList().get(position).getWork_set_id(),userWorkSetEntity.getData().getList().get(position).getWork_set_name());
                }else {
                    if (userWorkSetEntity.getData().getList().get(position).getWork_set_privacy().equals("0")){
                        To.showShort(context,"没有权限");
                    }else{
                        WorkSetDetailsActivity.launch(context,memberId,userWorkSetEntity.getData().getList().get(position).getWork_set_id(),userWorkSetEntity.getData().getList().get(position).getWork_set_name());
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * Holder for the grid layout; its image adapter is created once for each inflated row and
     * reused whenever that row is recycled.
     */
    class ViewHolder {

        @InjectView(R.id.tv_workset_name)
        TextView tvWorksetName;
        @InjectView(R.id.tv_workset_count)
        TextView tvWorksetCount;
        @InjectView(R.id.iv_lock)
        ImageView ivLock;
        @InjectView(R.id.my_grid_view)
        MyGridView myGridView;
        @InjectView(R.id.view)
        View mView;
        UserWorkSetImgAdapter workSetImgAdapter;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
            workSetImgAdapter = new UserWorkSetImgAdapter(context);
        }
    }

    class ViewHolder2 {

        @InjectView(R.id.tv_workset_name)
        TextView tvWorksetName;
        @InjectView(R.id.tv_workset_count)
        TextView tvWorksetCount;
        @InjectView(R.id.iv_lock)
        ImageView ivLock;
        @InjectView(R.id.img)
        ImageView img;

        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public int getViewTypeCount() {
        // View types must lie in 0 to count minus 1, so 3 leaves room for the types 1 and 2 that
        // getItemViewType returns.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a work count of 1 gives type 1, while 0 or 3 gives type 2 and the grid
        // layout.
        int count=userWorkSetEntity.getData().getList().get(position).getWork_list().size();
        if (count==1){
            return 1;
        }
        return  2;
    }
}
