/*
 * Plain mutable holder for one comment. Each field has a getter and a setter that store and return
 * it unchanged, with no checks, so every field is null until set. The author's details sit flat
 * beside the comment fields, whereas DiscussListEntity.ListBean nests them in a MemberInfoEntity.
 * Building one from a list row therefore means copying each member field across.
 */
package com.example.yifuhua.apicture.entity.bean;

/**
 * One comment as the comment list shows it, built by the app from a discuss_list row or from a
 * comment the user has just sent. add_time is a time stamp string (unix seconds) for both.
 */
public class DiscussBean {
    private String discuss_id;
    private String discuss_content;
    private String discuss_relative;
    private String member_id;
    /**
     * Kept as text. Turning it into a date needs parsing to a number first, and a non-numeric
     * string makes Long.parseLong throw NumberFormatException.
     */
    private String add_time;
    private String member_name;
    private String member_nickname;
    private String member_avatar;
    private String member_cover;
    private String member_signature;
    /**
     * Typed Object, unlike its neighbours, so it holds any value, null included; check its type
     * before using it as text.
     */
    private Object member_truename;

    public String getDiscuss_id() {
        return discuss_id;
    }

    public void setDiscuss_id(String discuss_id) {
        this.discuss_id = discuss_id;
    }

    public String getDiscuss_content() {
        return discuss_content;
    }

    public void setDiscuss_content(String discuss_content) {
        this.discuss_content = discuss_content;
    }

    public String getDiscuss_relative() {
        return discuss_relative;
    }

    public void setDiscuss_relative(String discuss_relative) {
        this.discuss_relative = discuss_relative;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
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

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getMember_cover() {
        return member_cover;
    }

    public void setMember_cover(String member_cover) {
        this.member_cover = member_cover;
    }

    public String getMember_signature() {
        return member_signature;
    }

    public void setMember_signature(String member_signature) {
        this.member_signature = member_signature;
    }

    public Object getMember_truename() {
        return member_truename;
    }

    public void setMember_truename(Object member_truename) {
        this.member_truename = member_truename;
    }
}
