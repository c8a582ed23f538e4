/*
 * Collects one folder's pictures: addImage wraps its arguments in a new, unpicked SingleImageModel
 * and appends it, so images keep insertion order.
 */
package com.example.yifuhua.apicture.fragment.publish;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个文件夹中的所有图片
 */
public class ImageDirectoryModel {
    private List<SingleImageModel> images = new ArrayList<>();

    public void addImage(String path, long date, long id, String height, String width) {
        SingleImageModel model = new SingleImageModel();
        model.path = path;
        model.date = date;
        model.id = id;
        model.height = height;
        model.width = width;
        images.add(model);
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes show up here.
     */
    public List<SingleImageModel> getImages() {
        return images;
    }
}
