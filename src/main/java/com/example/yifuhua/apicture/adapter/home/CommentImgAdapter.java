/*
 * Image list for a work's detail screen. The constructor takes the img_info entries from the
 * CommentEntity and gives their paths to GridViewAdapter. It keeps the entries so that getView can
 * size each row. getView reuses the parent's cell and sets its height from the entry's own
 * height-to-width ratio.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.yifuhua.apicture.entity.home.CommentEntity;
import com.example.yifuhua.apicture.entity.home.ImgInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of a work on its detail screen, one per row at the screen's full width.
 */
public class CommentImgAdapter extends GridViewAdapter {

    private List<ImgInfoEntity> imgInfoList;

    public CommentImgAdapter(Context context, CommentEntity commentEntity) {
        super(context);
        // Expects data, list and img_info to be present. The entries must stay in the same order
        // as the paths, because getView matches them by position.
        imgInfoList = commentEntity.getData().getList().getImg_info();
        List<String> paths = new ArrayList<>();
        for (ImgInfoEntity imgInfo : imgInfoList) {
            paths.add(imgInfo.getImg_path());
        }
        setData(paths);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // GridViewAdapter stores the cell's ImageView as the view's tag.
        ImageView img = (ImageView) view.getTag();
        ImgInfoEntity imgInfo = imgInfoList.get(position);
        // The height follows the image's own width/height ratio when both are known.
        float width = toFloat(imgInfo.getImg_width());
        float height = toFloat(imgInfo.getImg_height());
        // If either size is missing or unparseable, toFloat gives 0 and the layout's own height is
        // kept.
        if (width > 0 && height > 0) {
            int screenWidth = parent.getContext().getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams lp = img.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Example: a 1080-pixel-wide screen and a 600x400 image give 1080 * 400 / 600 = 720.
            lp.height = (int) (screenWidth * height / width);
            img.setLayoutParams(lp);
        }
        return view;
    }

    /**
     * Returns 0 for null or non-numeric text, and getView treats 0 as an unknown size.
     */
    private float toFloat(String s) {
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 0;
        }
    }
}
