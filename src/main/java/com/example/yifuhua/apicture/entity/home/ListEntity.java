/*
 * Carries one work item as plain fields, each with a getter and setter, nesting a
 * MemberInfoEntity, lists of WorkTagEntity and ImgInfoEntity, and two WorkSetEntity references. No
 * method validates, converts or copies anything. Setters store the argument as is and getters
 * return it, so lists and nested objects are shared with whoever set them. Unset String and object
 * fields read as null, and unset int fields read as 0. Accessor names keep the snake_case spelling
 * of the fields they wrap.
 */
package com.example.yifuhua.apicture.entity.home;

import java.util.List;

public class ListEntity {

    private String work_source;
    /**
     * is_command and is_cover are Strings while is_focus, is_favorites and is_love are ints, so
     * values of the two kinds are compared differently, with equals for the Strings and == for the
     * ints.
     */
    private String is_command;
    private int is_focus;
    private int is_favorites;
    /**
     * resonance_count is an int, but love_count, comment_count and review_count are Strings. A
     * caller doing arithmetic on those must parse them and handle null or non-numeric text itself.
     */
    private int resonance_count;
    private String love_count;
    private int is_love;
    private String work_id;
    /**
     * Coordinates are kept as text, and nothing here parses them or checks their range.
     */
    private String lat;
    private String lng;
    private String member_id;
    private String work_set_id;
    private String work_name;
    private String work_des;
    private String work_year;
    private String work_material;
    /**
     * Length, width and height are Strings with no unit or numeric check, so a value that was
     * never set stays null rather than 0.
     */
    private String work_length;
    private String work_width;
    private String work_height;
    private String is_cover;
    private String comment_count;

    private String review_count;
    private MemberInfoEntity member_info;
    private String add_time;
    private List<WorkTagEntity> work_tag;
    private List<ImgInfoEntity> img_info;
    /**
     * workset_info and work_set_info are separate fields of the same type. Setting one leaves the
     * other untouched, so code reading one will not see data stored in the other.
     */
    private WorkSetEntity workset_info;
    private WorkSetEntity work_set_info;

    public String getWork_source() {
        return work_source;
    }

    public void setWork_source(String work_source) {
        this.work_source = work_source;
    }

    public String getReview_count() {
        return review_count;
    }

    public void setReview_count(String review_count) {
        this.review_count = review_count;
    }

    public int getResonance_count() {
        return resonance_count;
    }

    public void setResonance_count(int resonance_count) {
        this.resonance_count = resonance_count;
    }

    /**
     * Returns the String form, with no conversion to a number here.
     */
    public String getLove_count() {
        return love_count;
    }

    public void setLove_count(String love_count) {
        this.love_count = love_count;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
    }

    public int getIs_favorites() {
        return is_favorites;
    }

    public void setIs_favorites(int is_favorites) {
        this.is_favorites = is_favorites;
    }

    public int getIs_love() {
        return is_love;
    }

    public void setIs_love(int is_love) {
        this.is_love = is_love;
    }

    public String getWork_id() {
        return work_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

    public String getWork_name() {
        return work_name;
    }

    public void setWork_name(String work_name) {
        this.work_name = work_name;
    }



    public MemberInfoEntity getMember_info() {
        return member_info;
    }

    public void setMember_info(MemberInfoEntity member_info) {
        this.member_info = member_info;
    }


    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }



    /**
     * Returns the stored list itself, possibly null, so adding to it changes this object.
     */
    public List<WorkTagEntity> getWork_tag() {
        return work_tag;
    }

    public void setWork_tag(List<WorkTagEntity> work_tag) {
        this.work_tag = work_tag;
    }

    public List<ImgInfoEntity> getImg_info() {
        return img_info;
    }

    public void setImg_info(List<ImgInfoEntity> img_info) {
        this.img_info = img_info;
    }

    /**
     * Reads workset_info, not work_set_info; getWork_set_info reads the other field.
     */
    public WorkSetEntity getWorkset_info() {
        return workset_info;
    }

    public void setWorkset_info(WorkSetEntity workset_info) {
        this.workset_info = workset_info;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }


    public String getWork_set_id() {
        return work_set_id;
    }

    public void setWork_set_id(String work_set_id) {
        this.work_set_id = work_set_id;
    }

    public String getWork_des() {
        return work_des;
    }

    public void setWork_des(String work_des) {
        this.work_des = work_des;
    }

    public String getWork_year() {
        return work_year;
    }

    public void setWork_year(String work_year) {
        this.work_year = work_year;
    }

    public String getWork_material() {
        return work_material;
    }

    public void setWork_material(String work_material) {
        this.work_material = work_material;
    }

    public String getWork_length() {
        return work_length;
    }

    public void setWork_length(String work_length) {
        this.work_length = work_length;
    }

    public String getWork_width() {
        return work_width;
    }

    public void setWork_width(String work_width) {
        this.work_width = work_width;
    }

    public String getWork_height() {
        return work_height;
    }

    public void setWork_height(String work_height) {
        this.work_height = work_height;
    }

    public String getIs_cover() {
        return is_cover;
    }

    public void setIs_cover(String is_cover) {
        this.is_cover = is_cover;
    }

    public String getIs_command() {
        return is_command;
    }

    public void setIs_command(String is_command) {
        this.is_command = is_command;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public WorkSetEntity getWork_set_info() {
        return work_set_info;
    }

    public void setWork_set_info(WorkSetEntity work_set_info) {
        this.work_set_info = work_set_info;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }
}
