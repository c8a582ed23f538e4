package com.example.yifuhua.apicture.entity.my;

/**
 * Top-level wrapper of a member's cover and counts. data.list is a single object here.
 */
public class CoverEntity {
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
         * The member's name, counts and cover. Here the friend count is each_friend_count;
         * member_cover can be null.
         */
        public static class ListBean {
            private String member_nickname;
            private String fans_count;
            private String focus_count;
            private String each_friend_count;
            private Object member_cover;

            public String getMember_nickname() {
                return member_nickname;
            }

            public void setMember_nickname(String member_nickname) {
                this.member_nickname = member_nickname;
            }

            public String getFans_count() {
                return fans_count;
            }

            public void setFans_count(String fans_count) {
                this.fans_count = fans_count;
            }

            public String getFocus_count() {
                return focus_count;
            }

            public void setFocus_count(String focus_count) {
                this.focus_count = focus_count;
            }

            public String getEach_friend_count() {
                return each_friend_count;
            }

            public void setEach_friend_count(String each_friend_count) {
                this.each_friend_count = each_friend_count;
            }

            public Object getMember_cover() {
                return member_cover;
            }

            public void setMember_cover(Object member_cover) {
                this.member_cover = member_cover;
            }
        }
    }
}
