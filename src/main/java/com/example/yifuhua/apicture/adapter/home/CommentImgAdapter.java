package com.example.yifuhua.apicture.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.entity.home.CommentEntity;
import com.example.yifuhua.apicture.entity.home.ImgInfoEntity;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;

/**
 * The images of a work on its detail screen, one per row at the screen's full width.
 */
public class CommentImgAdapter extends BaseAdapter {

    private Context context;
    private CommentEntity commentEntity;

    public CommentImgAdapter(Context context, CommentEntity commentEntity) {
        this.context = context;
        this.commentEntity = commentEntity;
    }

    @Override
    public int getCount() {
        return commentEntity.getData().getList().getImg_info().size();
    }

    @Override
    public Object getItem(int position) {
        return commentEntity.getData().getList().getImg_info().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView img;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_card_view, parent, false);
            img = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(img);
        } else {
            img = (ImageView) convertView.getTag();
        }
        ImgInfoEntity imgInfo = commentEntity.getData().getList().getImg_info().get(position);
        // The height follows the image's own width/height ratio when both are known.
        float width = toFloat(imgInfo.getImg_width());
        float height = toFloat(imgInfo.getImg_height());
        if (width > 0 && height > 0) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams lp = img.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = (int) (screenWidth * height / width);
            img.setLayoutParams(lp);
        }
        MyUniversalImageLoaderUtil.initImage(imgInfo.getImg_path(), img);
        return convertView;
    }

    private float toFloat(String s) {
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 0;
        }
    }
}
