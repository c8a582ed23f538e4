/*
 * Holds one work set, its cover picture and its privacy value as text fields, plus a boolean
 * select flag; every field has a plain getter and setter with no checks or conversion.
 */
package com.example.yifuhua.apicture.entity.bean;

public class WorksBean {
    String work_set_id;
    String work_set_name;
    String cover_work_id;
    String cover_work_pic;
    /**
     * Cover width and height are strings, so sizing a view from them needs parsing.
     */
    String cover_work_width;
    String cover_work_height;
    String work_set_privacy;
    /**
     * Defaults to false and changes only through setSelect.
     */
    boolean select;

    public String getWork_set_id() {
        return work_set_id;
    }

    public void setWork_set_id(String work_set_id) {
        this.work_set_id = work_set_id;
    }

    public String getWork_set_name() {
        return work_set_name;
    }

    public void setWork_set_name(String work_set_name) {
        this.work_set_name = work_set_name;
    }

    public String getCover_work_id() {
        return cover_work_id;
    }

    public void setCover_work_id(String cover_work_id) {
        this.cover_work_id = cover_work_id;
    }

    public String getCover_work_pic() {
        return cover_work_pic;
    }

    public void setCover_work_pic(String cover_work_pic) {
        this.cover_work_pic = cover_work_pic;
    }

    public String getCover_work_width() {
        return cover_work_width;
    }

    public void setCover_work_width(String cover_work_width) {
        this.cover_work_width = cover_work_width;
    }

    public String getCover_work_height() {
        return cover_work_height;
    }

    public void setCover_work_height(String cover_work_height) {
        this.cover_work_height = cover_work_height;
    }

    public String getWork_set_privacy() {
        return work_set_privacy;
    }

    public void setWork_set_privacy(String work_set_privacy) {
        this.work_set_privacy = work_set_privacy;
    }

    /**
     * Named getSelect rather than isSelect, unlike the boolean getters of HottestBean.
     */
    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
