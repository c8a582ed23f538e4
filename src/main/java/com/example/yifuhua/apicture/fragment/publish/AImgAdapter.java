/*
 * Adapts a list of local images for a grid where exactly one image can be picked for publishing.
 * Position 0 is drawn as a camera cell with a fixed icon. Every later position loads its file and
 * opens a full-screen viewer on tap. The selector icon on each later cell toggles a single pick.
 * The picked flag lives on each SingleImageModel, and the picked path lives in pickList. Every
 * change to pickList is reported through SendInfo, so setSendInfo has to be called before data is
 * added or a cell is tapped.
 */
package com.example.yifuhua.apicture.fragment.publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.home.ImageActivity;
import com.example.yifuhua.apicture.adapter.MyBaseAdapter;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.To;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class AImgAdapter extends MyBaseAdapter<SingleImageModel> {

    private Context context;

    /**
     * Holds the view type of the cell most recently bound; it is only read inside getView.
     */
    private int type;

    /**
     * File URIs for every row except index 0, in row order, shared by all cells and handed to the
     * image viewer.
     */
    private ArrayList<String> strList;
    /**
     * Holds at most one path, because a pick is refused while it is non-empty.
     */
    private ArrayList<String> pickList;

    /**
     * Must be set before rows are given or an image is picked, because both call it directly.
     */
    private SendInfo sendInfo = null;

    /**
     * Receives the current pick list together with the picked image's height and width, or null
     * for both when the list is cleared.
     */
    interface SendInfo {
        void send(ArrayList<String> list, String height, String width);
    }

    public void setSendInfo(SendInfo sendInfo) {
        this.sendInfo = sendInfo;
    }

    public AImgAdapter(Context context, List<SingleImageModel> list) {
        super(context, list);
        this.context = context;
        strList = new ArrayList<>();
        pickList = new ArrayList<>();
    }

    public AImgAdapter(Context context) {
        this(context, null);
    }

    /**
     * New rows come unpicked, so the pick goes with the old ones and the listener hears of it.
     */
    @Override
    public void addRefreshData(List<SingleImageModel> data) {
        pickList.clear();
        sendInfo.send(pickList, null, null);
        super.addRefreshData(data);
    }

    /**
     * Counts index 0 as a row even though getView draws it as the camera cell without reading its
     * model.
     */
    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Separate types make the grid recycle camera cells and image cells apart, so each
     * convertView's tag holds the matching holder class.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * For example, position 0 gives type 0 and position 5 gives type 1; type 2 is reached only by
     * a negative position, for which getView returns convertView untouched.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 0;
        else if (position > 0)
            return 1;
        else
            return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        type = getItemViewType(position);
        // the first cell is the camera entry
        if (type == 0) {
            // The camera cell uses the ButterKnife-bound ViewHolder1 and hides the selector, so it
            // can never be picked.
            ViewHolder1 viewHolder1;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_grid_view, parent, false);
                viewHolder1 = new ViewHolder1(convertView);
                convertView.setTag(viewHolder1);
            } else {
                viewHolder1 = (ViewHolder1) convertView.getTag();
            }
            viewHolder1.img.setImageResource(R.mipmap.publish_camera_242px);
            viewHolder1.ivSelector.setVisibility(View.GONE);
        }
        if (type == 1 && position > 0) {

            ViewHolder viewHolder;

            if (convertView == null) {

                convertView = inflater.inflate(R.layout.item_grid_view2, parent, false);

                viewHolder = new ViewHolder(convertView);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            MyUniversalImageLoaderUtil.initImage("file://" + list.get(position).getPath(), viewHolder.img, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {
                    viewHolder.img.setImageResource(R.mipmap.um_pic_120px);
                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
            // Rebuilt on every bind from the whole list but index 0 (the camera cell), so the "pos"
            // sent to the viewer is the cell's position less one.
            strList.clear();
            for (int i = 1; i < list.size(); i++) {
                strList.add(i - 1, "file://" + list.get(i).getPath());
            }
            // For example, tapping position 3 sends pos 2, which is the index of list.get(3) in
            // strList.
            viewHolder.img.setOnClickListener(v -> {
                if (position != 0) {
                    Intent i = new Intent(context, ImageActivity.class);
                    i.putStringArrayListExtra("imgList", strList);
                    i.putExtra("pos", position - 1);
                    context.startActivity(i);
                }
            });
            // While nothing is picked, recycled cells have their flag and mask reset; otherwise the
            // mask, like the check mark, follows the cell's own flag, so a stale selection is not shown.
            if (pickList.size() == 0 && position > 0) {
                list.get(position).setIsPicked(false);
                viewHolder.mask.setVisibility(View.GONE);
            } else {
                viewHolder.mask.setVisibility(list.get(position).isPicked() ? View.VISIBLE : View.GONE);
            }
            viewHolder.ivChoose.setVisibility(list.get(position).isPicked() ? View.VISIBLE : View.GONE);
            // only a single image may be picked at a time
            viewHolder.ivSelect.setOnClickListener(v -> {
                // Unpicking clears the flag, the mask, the check mark and pickList, then reports
                // null sizes.
                if (list.get(position).isPicked()) {
                    list.get(position).setIsPicked(false);
                    viewHolder.mask.setVisibility(View.GONE);
                    viewHolder.ivChoose.setVisibility(View.GONE);
                    pickList.clear();
                    sendInfo.send(pickList, null, null);
                } else {
                    // With one image already picked, size is 1, so tapping another cell only shows
                    // a short toast until the first pick is undone.
                    if (pickList.size() < 1) {
                        list.get(position).setIsPicked(true);
                        pickList.add(list.get(position).getPath());
                        viewHolder.mask.setVisibility(View.VISIBLE);
                        viewHolder.ivChoose.setVisibility(View.VISIBLE);
                        sendInfo.send(pickList, list.get(position).getHeight(), list.get(position).getWidth());
                    } else {
                        To.showShort(context, "只能选择一张图片");
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Image-cell holder filled with findViewById; ivSelect is the view with id iv_selector.
     */
    class ViewHolder {
        ImageView img;
        ImageView ivSelect;
        ImageView ivChoose;

        View mask;

        public ViewHolder(View itemView) {
            img = (ImageView) itemView.findViewById(R.id.img);
            ivSelect = (ImageView) itemView.findViewById(R.id.iv_selector);
            ivChoose = (ImageView) itemView.findViewById(R.id.iv_choose);
            mask = itemView.findViewById(R.id.mask);
        }
    }

    /**
     * Camera-cell holder whose fields are set by the ButterKnife injector; getView uses only img
     * and ivSelector.
     */
    class ViewHolder1 {
        @InjectView(R.id.img)
        ImageView img;
        @InjectView(R.id.iv_choose)
        ImageView ivChoose;
        @InjectView(R.id.iv_selector)
        ImageView ivSelector;
        @InjectView(R.id.mask)
        View mask;

        ViewHolder1(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
