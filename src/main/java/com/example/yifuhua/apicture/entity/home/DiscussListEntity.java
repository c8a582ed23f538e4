/*
 * Nests the reply for a work's comments as data, then data.list, then one ListBean per comment,
 * with each author held in a MemberInfoEntity. Every field starts null and is filled only through
 * its setter. Reading a comment's author therefore means guarding data, list and member_info in
 * turn.
 */
package com.example.yifuhua.apicture.entity.home;

import java.util.List;

/**
 * Top-level wrapper of the comments on a work.
 */
public class DiscussListEntity {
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
        /**
         * A null list and an empty list differ: calling size() on a null list throws, so check for
         * null before looping.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One comment with its author. add_time is a time stamp string.
         */
        public static class ListBean {
            private String discuss_id;
            private String discuss_content;
            private String discuss_relative;
            private String member_id;
            /**
             * A time stamp string of the same kind as DiscussBean's add_time, so it can be copied
             * across without conversion.
             */
            private String add_time;
            /**
             * Null unless set; check it before reading the author's nickname or avatar.
             */
            private MemberInfoEntity member_info;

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

            public MemberInfoEntity getMember_info() {
                return member_info;
            }

            public void setMember_info(MemberInfoEntity member_info) {
                this.member_info = member_info;
            }
        }
    }
}
