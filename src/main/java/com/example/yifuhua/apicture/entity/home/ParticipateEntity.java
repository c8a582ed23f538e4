/*
 * Models the members taking part in a tag as data.list, a list of entries that each carry their
 * own picture list in img_info. LoveListEntity and TagPersonEntity wrap MemberInfoEntity inside a
 * single list object; this shape instead puts the member's fields and counts directly in ListBean.
 * Both data and list stay null until a setter runs, so a reader goes data, then list, then each
 * entry, checking for null at each step. Nothing is computed here, and every getter returns its
 * stored field.
 */
package com.example.yifuhua.apicture.entity.home;

import java.util.List;

/**
 * Top-level wrapper of the members taking part in a tag.
 */
public class ParticipateEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds only the list, which is null if never set.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One member with counts and pictures. member_avatar and member_city can be null.
         * is_focus is 0 when the user does not follow this member.
         */
        public static class ListBean {
            private String member_id;
            private String member_nickname;
            /**
             * member_avatar and member_city are Object while member_id and member_nickname are
             * String, so the avatar and city need a null check before they are turned into text.
             */
            private Object member_avatar;
            private Object member_city;
            /**
             * The counts are strings, so numeric use needs Integer.parseInt, which throws
             * NumberFormatException on null or non-numeric text.
             */
            private String work_count;
            private String fans_count;
            /**
             * As a primitive int, is_focus reads 0 when never set, which is the same value as not
             * following, so an unset entry looks unfollowed.
             */
            private int is_focus;
            /**
             * img_info can be null or empty on its own, whatever the member fields hold, so check
             * its size before reading an index.
             */
            private List<ImgInfoEntity> img_info;

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getMember_nickname() {
                return member_nickname;
            }

            public void setMember_nickname(String member_nickname) {
                this.member_nickname = member_nickname;
            }

            public Object getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(Object member_avatar) {
                this.member_avatar = member_avatar;
            }

            public Object getMember_city() {
                return member_city;
            }

            public void setMember_city(Object member_city) {
                this.member_city = member_city;
            }

            public String getWork_count() {
                return work_count;
            }

            public void setWork_count(String work_count) {
                this.work_count = work_count;
            }

            public String getFans_count() {
                return fans_count;
            }

            public void setFans_count(String fans_count) {
                this.fans_count = fans_count;
            }

            public int getIs_focus() {
                return is_focus;
            }

            public void setIs_focus(int is_focus) {
                this.is_focus = is_focus;
            }

            public List<ImgInfoEntity> getImg_info() {
                return img_info;
            }

            public void setImg_info(List<ImgInfoEntity> img_info) {
                this.img_info = img_info;
            }
        }
    }
}
