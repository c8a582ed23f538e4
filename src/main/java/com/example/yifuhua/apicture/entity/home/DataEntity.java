/*
 * Plain holder pairing a MemberInfoEntity and an int is_focus with a list of ListEntity items,
 * whose accessors just store and return the fields.
 */
package com.example.yifuhua.apicture.entity.home;

import java.util.List;

public class DataEntity {
    private MemberInfoEntity member_info;
    private int is_focus;
    /**
     * This list is shared by reference: getList returns this same list, so edits made through it
     * change this object.
     */
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }


    public MemberInfoEntity getMember_info() {
        return member_info;
    }

    public void setMember_info(MemberInfoEntity member_info) {
        this.member_info = member_info;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
    }
}
