/*
 * Holds one member's profile as nine plain fields, each with a getter and a setter and no logic,
 * so a getter returns exactly what was last set. Other entities embed it: the like list and the
 * tag-member list keep lists of it, and each fan or resonance entry keeps one. The four String
 * fields have a fixed type, while the five Object fields take whatever value was set, including
 * null.
 */
package com.example.yifuhua.apicture.entity.home;

/**
 * One member as nested under member_info. The fields that can be null in a reply are typed as
 * Object; check them for null before calling toString().
 */
public class MemberInfoEntity {
    /**
     * member_id is text rather than a number, so compare ids with equals, not ==.
     */
    private String member_id;
    private String member_name;
    private String member_nickname;
    private String member_avatar;
    /**
     * The declared type Object says nothing about the runtime class, so reading these fields needs
     * a null check and then a cast or String.valueOf.
     */
    private Object member_signature;
    private Object member_truename;
    private Object member_cover;
    /**
     * Width and height are Object too, so any arithmetic on them first needs a null check and a
     * conversion to a number.
     */
    private Object member_cover_width;
    private Object member_cover_height;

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

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public Object getMember_signature() {
        return member_signature;
    }

    public void setMember_signature(Object member_signature) {
        this.member_signature = member_signature;
    }

    public Object getMember_truename() {
        return member_truename;
    }

    public void setMember_truename(Object member_truename) {
        this.member_truename = member_truename;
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
}
