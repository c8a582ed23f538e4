/*
 * Holds one work entry, pairing work, work-set, cover, member and count fields with lists of
 * images and tags. Most field names match the keys in the sample record above the fields, and
 * every field has a plain getter and setter with no checks or conversion. Six fields have no key
 * in that sample: imgInfoEntityList, workTagEntities, zamSelect, attSelect, zamNum and
 * painting_title. Numbers arrive as a mix of text, int and Object fields, so each caller must
 * match the field's type when reading it.
 */
package com.example.yifuhua.apicture.entity.bean;

import com.example.yifuhua.apicture.entity.home.ImgInfoEntity;
import com.example.yifuhua.apicture.entity.home.WorkTagEntity;

import java.util.List;

public class HottestBean {

    /**
     * work_source : 0
     * painting_say_id : 0
     * work_id : 961
     * work_name : 未命名作品
     * work_set_id : 155
     * work_set_name : 我的块
     * cover_work_id : 0
     * cover_work_pic :
     * cover_work_width : 0
     * cover_work_height : 0
     * resonance : 0
     * work_num : 1
     * work_add_time : 1445912781
     * update_time : 0
     * work_set_privacy : 0
     * member_id : 41
     * member_name :
     * member_nickname :
     * member_truename : null
     * member_avatar : null
     * member_signature : null
     * member_cover : null
     * member_cover_width : null
     * member_cover_height : null
     * add_time : 1445913106
     * review_count : 18
     * love_count : 189
     * resonance_count : 38
     * is_focus : 0
     * is_love : 0
     * is_favorites : 0
     */


    String work_id;
    String work_name;
    String work_set_id;
    String work_set_name;
    String cover_work_id;
    String cover_work_pic;
    /**
     * Cover width and height are kept as text, 0 for both in the sample, so a caller must parse
     * them before sizing a view from them.
     */
    String cover_work_width;
    String cover_work_height;
    String resonance;
    String work_num;
    /**
     * Times are kept as text, as in the sample's 1445912781, and need parsing before any
     * comparison or arithmetic.
     */
    String work_add_time;
    String update_time;
    String work_set_privacy;
    String member_id;
    String member_name;
    String member_nickname;
    /**
     * These six member fields are typed Object, matching the sample's null values, so a reader
     * must check for null and for the runtime type before using one.
     */
    Object member_truename;
    Object member_avatar;
    Object member_signature;
    Object member_cover;
    Object member_cover_width;
    Object member_cover_height;
    String add_time;
    /**
     * review_count and love_count are text while resonance_count below is an int, although the
     * sample shows all three as plain numbers; sorting or adding them needs the first two parsed.
     */
    String review_count;
    String love_count;
    int resonance_count;
    /**
     * Flags held as int, 0 in the sample; their getters return the raw number, not a boolean.
     */
    int is_focus;
    int is_love;
    int is_favorites;
    /**
     * Neither list has a key in the sample; both start as null until a setter fills them.
     */
    List<ImgInfoEntity> imgInfoEntityList;
    List<WorkTagEntity> workTagEntities;
    /**
     * zamSelect, attSelect and zamNum have no sample key; they start at false, false and 0 and
     * change only through their setters.
     */
    boolean zamSelect;
    boolean attSelect;
    int zamNum;
    String painting_say_id;
    /**
     * Has no key in the sample, so it stays null unless setPainting_title is called.
     */
    String painting_title;

    String work_source;

    public String getWork_source() {
        return work_source;
    }

    public void setWork_source(String work_source) {
        this.work_source = work_source;
    }

    public String getPainting_say_id() {
        return painting_say_id;
    }

    public void setPainting_say_id(String painting_say_id) {
        this.painting_say_id = painting_say_id;
    }

    public String getPainting_title() {
        return painting_title;
    }

    public void setPainting_title(String painting_title) {
        this.painting_title = painting_title;
    }

    public int getZamNum() {
        return zamNum;
    }

    public void setZamNum(int zamNum) {
        this.zamNum = zamNum;
    }

    public boolean isAttSelect() {
        return attSelect;
    }

    public void setAttSelect(boolean attSelect) {
        this.attSelect = attSelect;
    }

    public boolean isZamSelect() {
        return zamSelect;
    }

    public void setZamSelect(boolean zamSelect) {
        this.zamSelect = zamSelect;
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

    /**
     * Returns the stored list itself, so changes made through it show in this object too.
     */
    public List<WorkTagEntity> getWorkTagEntities() {
        return workTagEntities;
    }

    /**
     * Stores the given list reference, so a caller that later edits its list also changes this
     * entry's tags.
     */
    public void setWorkTagEntities(List<WorkTagEntity> workTagEntities) {
        this.workTagEntities = workTagEntities;
    }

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

    public String getWork_add_time() {
        return work_add_time;
    }

    public void setWork_add_time(String work_add_time) {
        this.work_add_time = work_add_time;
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

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public void setMember_nickname(String member_nickname) {
        this.member_nickname = member_nickname;
    }

    /**
     * Returns the raw Object, which is null whenever the record carried null for this key.
     */
    public Object getMember_truename() {
        return member_truename;
    }

    public void setMember_truename(Object member_truename) {
        this.member_truename = member_truename;
    }

    public Object getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(Object member_avatar) {
        this.member_avatar = member_avatar;
    }

    public Object getMember_signature() {
        return member_signature;
    }

    public void setMember_signature(Object member_signature) {
        this.member_signature = member_signature;
    }

    public Object getMember_cover() {
        return member_cover;
    }

    public void setMember_cover(Object member_cover) {
        this.member_cover = member_cover;
    }

    public Object getMember_cover_width() {
        return member_cover_width;
    }

    public void setMember_cover_width(Object member_cover_width) {
        this.member_cover_width = member_cover_width;
    }

    public Object getMember_cover_height() {
        return member_cover_height;
    }

    public void setMember_cover_height(Object member_cover_height) {
        this.member_cover_height = member_cover_height;
    }

    /**
     * Returns the stored list itself, which is null if setImgInfoEntityList was never called.
     */
    public List<ImgInfoEntity> getImgInfoEntityList() {
        return imgInfoEntityList;
    }

    public void setImgInfoEntityList(List<ImgInfoEntity> imgInfoEntityList) {
        this.imgInfoEntityList = imgInfoEntityList;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getReview_count() {
        return review_count;
    }

    public void setReview_count(String review_count) {
        this.review_count = review_count;
    }

    public String getLove_count() {
        return love_count;
    }

    public void setLove_count(String love_count) {
        this.love_count = love_count;
    }

    /**
     * Unlike the text counts above, returns a primitive that reads 0 when never set.
     */
    public int getResonance_count() {
        return resonance_count;
    }

    public void setResonance_count(int resonance_count) {
        this.resonance_count = resonance_count;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
    }

    public int getIs_love() {
        return is_love;
    }

    public void setIs_love(int is_love) {
        this.is_love = is_love;
    }

    public int getIs_favorites() {
        return is_favorites;
    }

    public void setIs_favorites(int is_favorites) {
        this.is_favorites = is_favorites;
    }
}
