package com.example.yifuhua.apicture.entity.home;

import java.util.List;

/**
 * Top-level wrapper of the members of a tag. data.list is a single object here.
 */
public class TagPersonEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds only the list object, which is null if never set.
     */
    public static class DataBean {
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * The number of members as text, and the members.
         */
        public static class ListBean {
            private String count;
            private List<MemberInfoEntity> member_info;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public List<MemberInfoEntity> getMember_info() {
                return member_info;
            }

            public void setMember_info(List<MemberInfoEntity> member_info) {
                this.member_info = member_info;
            }
        }
    }
}
