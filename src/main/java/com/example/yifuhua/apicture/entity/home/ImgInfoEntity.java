package com.example.yifuhua.apicture.entity.home;

/**
 * One picture of a work. Width and height are strings, so parse them before use as sizes.
 */
public class ImgInfoEntity {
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
