package com.example.yifuhua.apicture.entity.home;

import java.util.List;

/**
 * Top-level wrapper of the members who liked a work, with how the user follows each.
 */
public class LoveDeatilsEntity {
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
         * One member. focus_type is 1 when the user follows this member, 3 when they follow each
         * other, 0 when the user does not follow them; member_signature can be null.
         */
        public static class ListBean {
            private String member_id;
            private String member_avatar;
            private String member_nickname;
            private Object member_signature;
            private int focus_type;

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }

            public String getMember_nickname() {
                return member_nickname;
            }

            public void setMember_nickname(String member_nickname) {
                this.member_nickname = member_nickname;
            }

            public Object getMember_signature() {
                return member_signature;
            }

            public void setMember_signature(Object member_signature) {
                this.member_signature = member_signature;
            }

            public int getFocus_type() {
                return focus_type;
            }

            public void setFocus_type(int focus_type) {
                this.focus_type = focus_type;
            }
        }
    }
}
