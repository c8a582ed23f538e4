package com.example.yifuhua.apicture.entity.bean;

/**
 * One uploaded picture of a work, built by the app. A list of these is turned into JSON for the
 * img parameter of work/add, so the field names are the keys the server reads.
 */
public class ImageBean {
    private String img_id;
    private String img_path;
    private String img_width;
    private String img_height;

    public String getImg_id() {
        return img_id;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getImg_width() {
        return img_width;
    }

    public void setImg_width(String img_width) {
        this.img_width = img_width;
    }

    public String getImg_height() {
        return img_height;
    }

    public void setImg_height(String img_height) {
        this.img_height = img_height;
    }
}
