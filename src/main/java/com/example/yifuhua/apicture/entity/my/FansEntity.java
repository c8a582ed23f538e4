package com.example.yifuhua.apicture.entity.my;

import com.example.yifuhua.apicture.entity.home.MemberInfoEntity;

import java.util.List;

/**
 * Top-level wrapper of a list of fans, followed members or friends.
 */
public class FansEntity {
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
         * One member. is_each_focus is "1" when both follow each other, and can be null.
         */
        public static class ListBean {
            private String member_id;
            private String is_each_focus;
            private MemberInfoEntity member_info;

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getIs_each_focus() {
                return is_each_focus;
            }

            public void setIs_each_focus(String is_each_focus) {
                this.is_each_focus = is_each_focus;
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
