package com.example.yifuhua.apicture.entity.home;

import java.util.List;

/**
 * Top-level wrapper of the members who liked a work. data.list is a single object here.
 */
public class LoveListEntity {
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
         * The members.
         */
        public static class ListBean {
            private List<MemberInfoEntity> member_info;

            public List<MemberInfoEntity> getMember_info() {
                return member_info;
            }

            public void setMember_info(List<MemberInfoEntity> member_info) {
                this.member_info = member_info;
            }
        }
    }
}
