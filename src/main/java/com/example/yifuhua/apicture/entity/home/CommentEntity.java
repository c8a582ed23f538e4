package com.example.yifuhua.apicture.entity.home;

import java.util.List;

/**
 * Top-level wrapper of one work's details. data.list is a single object here, not a list.
 */
public class CommentEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds only the work, which is null if never set.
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
         * The work's pictures, author and counts; its name, text, sizes, time and tags sit in
         * work_info.
         */
        public static class ListBean {
            private List<ImgInfoEntity> img_info;
            private MemberInfoEntity member_info;
            private String love_count;
            private String review_count;
            private ListEntity work_info;

            public List<ImgInfoEntity> getImg_info() {
                return img_info;
            }

            public void setImg_info(List<ImgInfoEntity> img_info) {
                this.img_info = img_info;
            }

            public MemberInfoEntity getMember_info() {
                return member_info;
            }

            public void setMember_info(MemberInfoEntity member_info) {
                this.member_info = member_info;
            }

            public String getLove_count() {
                return love_count;
            }

            public void setLove_count(String love_count) {
                this.love_count = love_count;
            }

            public String getReview_count() {
                return review_count;
            }

            public void setReview_count(String review_count) {
                this.review_count = review_count;
            }

            public ListEntity getWork_info() {
                return work_info;
            }

            public void setWork_info(ListEntity work_info) {
                this.work_info = work_info;
            }
        }
    }
}
