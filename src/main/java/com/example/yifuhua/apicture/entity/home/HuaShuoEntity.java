package com.example.yifuhua.apicture.entity.home;

import java.util.List;

/**
 * Top-level wrapper of huashuo works shown as a grid. Unlike other lists, img_info is a single
 * picture here, not a list.
 */
public class HuaShuoEntity {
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
         * One work in the grid.
         */
        public static class ListBean {
            private String work_id;
            private String author_id;
            private ImgInfoEntity img_info;

            public String getWork_id() {
                return work_id;
            }

            public void setWork_id(String work_id) {
                this.work_id = work_id;
            }

            public String getAuthor_id() {
                return author_id;
            }

            public void setAuthor_id(String author_id) {
                this.author_id = author_id;
            }

            public ImgInfoEntity getImg_info() {
                return img_info;
            }

            public void setImg_info(ImgInfoEntity img_info) {
                this.img_info = img_info;
            }
        }
    }
}
