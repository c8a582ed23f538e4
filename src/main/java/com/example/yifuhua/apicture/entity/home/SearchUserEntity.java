/*
 * Models member search results as data.list, a list of entries holding a member's id, nickname,
 * avatar, three counts kept as text, a follow flag and a picture list. The nesting matches
 * ParticipateEntity, but here member_avatar is a String, focus_count is added and there is no city
 * field. data and list are null until set, so readers check each level before looping. The class
 * only stores values; no method computes anything.
 */
package com.example.yifuhua.apicture.entity.home;

import java.util.List;

/**
 * Top-level wrapper of the members found by a search.
 */
public class SearchUserEntity {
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
         * One member with counts and pictures. is_focus is 0 when the user does not follow this
         * member.
         */
        public static class ListBean {
            private String member_id;
            private String member_nickname;
            private String member_avatar;
            /**
             * focus_count, work_count and fans_count are strings; an unset count is null rather
             * than 0, so check for null before Integer.parseInt.
             */
            private String focus_count;
            private String work_count;
            private String fans_count;
            /**
             * As a primitive int, is_focus reads 0 when absent, the same as the not-following
             * value; a change of follow state shows here only after setIs_focus is called, since
             * nothing else updates it.
             */
            private int is_focus;
            /**
             * img_info may be null or shorter than a layout expects, so check its size before
             * reading an index.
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

            public String getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }

            public String getFocus_count() {
                return focus_count;
            }

            public void setFocus_count(String focus_count) {
                this.focus_count = focus_count;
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
