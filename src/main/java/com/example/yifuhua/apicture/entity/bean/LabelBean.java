package com.example.yifuhua.apicture.entity.bean;

import java.io.Serializable;

/**
 * One tag the user can pick for a work. It travels between screens as a Serializable extra and is
 * turned into JSON for the tags parameter of work/add. tag_select starts as false.
 */
public class LabelBean implements Serializable {
    private String tag_id;
    private String tag_img;
    private String tag_name;
    private boolean tag_select;

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_img() {
        return tag_img;
    }

    public void setTag_img(String tag_img) {
        this.tag_img = tag_img;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public boolean getTag_select() {
        return tag_select;
    }

    public void setTag_select(boolean tag_select) {
        this.tag_select = tag_select;
    }
}
