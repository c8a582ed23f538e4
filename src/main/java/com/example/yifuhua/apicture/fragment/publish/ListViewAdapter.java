/*
 * Fills each folder row from a MyPublish.SingleImageDirectories: the directory path as the title,
 * the picture count with the suffix 张, and the folder's first picture as the thumbnail.
 */
package com.example.yifuhua.apicture.fragment.publish;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.adapter.MyBaseAdapter;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;

/**
 * 相册文件夹列表：首张图片、文件夹路径、图片数
 */
public class ListViewAdapter extends MyBaseAdapter<MyPublish.SingleImageDirectories> {

    public ListViewAdapter(Context context) {
        super(context, null);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled: a new row is inflated and its ViewHolder stored as the tag only when
        // convertView is null; otherwise the held views are reused without another findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_folder, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MyPublish.SingleImageDirectories directories = list.get(position);
        viewHolder.tvFolderName.setText(directories.directoryPath);
        // For example, a folder of 12 pictures shows 12张.
        viewHolder.tvFolderCount.setText(directories.images.getImages().size() + "张");
        MyUniversalImageLoaderUtil.initImage("file://" + directories.images.getImages().get(0).getPath(), viewHolder.ivFolder);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivFolder;
        TextView tvFolderName;
        TextView tvFolderCount;

        ViewHolder(View view) {
            ivFolder = (ImageView) view.findViewById(R.id.iv_folder);
            tvFolderName = (TextView) view.findViewById(R.id.tv_folder_name);
            tvFolderCount = (TextView) view.findViewById(R.id.tv_folder_count);
        }
    }
}
