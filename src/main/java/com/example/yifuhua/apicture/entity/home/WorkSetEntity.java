/*
 * Holds one work set's attributes as eleven String fields, each with one getter and one setter and
 * no other behavior. ListEntity keeps two independent references of this type. NewsestEntity
 * carries a parallel nested class with the same fields.
 */
package com.example.yifuhua.apicture.entity.home;

public class WorkSetEntity {
    /**
     * Every field is a String and defaults to null, even those named for sizes, counts and times.
     * Nothing trims, parses or validates what a setter receives.
     */
    private String work_set_id;
    private String work_set_name;
    private String cover_work_id;
    private String cover_work_pic;
    /**
     * Cover width and height are stored as text. To get a ratio, parse both first, e.g. "600" and
     * "400" give 1.5, and guard against null, non-numeric or zero height.
     */
    private String cover_work_width;
    private String cover_work_height;
    private String resonance;
    /**
     * work_num is not kept in sync with anything and holds whatever value was last set.
     */
    private String work_num;
    private String add_time;
    private String update_time;
    private String work_set_privacy;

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

    public String getResonance() {
        return resonance;
    }

    public void setResonance(String resonance) {
        this.resonance = resonance;
    }

    public String getWork_num() {
        return work_num;
    }

    public void setWork_num(String work_num) {
        this.work_num = work_num;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getWork_set_privacy() {
        return work_set_privacy;
    }

    public void setWork_set_privacy(String work_set_privacy) {
        this.work_set_privacy = work_set_privacy;
    }
}
