/*
 * Plain holder for a member's nested work-set data, read from the outside in: getData, then each
 * ListBean (one set), its work_list of WorkListBean, each work's img_info list, and each picture's
 * img_path. Nothing is computed or checked, and every field stays null until its setter runs.
 */
package com.example.yifuhua.apicture.entity.my;

import java.util.List;

/**
 * Top-level wrapper of a member's work sets, each with its works.
 */
public class UserWorkSetEntity {
    /**
     * Null until setData runs, so a caller must check it before calling getList.
     */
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
         * One work set. work_set_privacy is "1" for public and "0" for private.
         */
        public static class ListBean {
            /**
             * The id and name are stored as given; no getter converts or validates them.
             */
            private String work_set_id;
            private String work_set_name;
            /**
             * Kept as a String, so a caller compares it with "1" or "0" using equals rather than
             * as a number.
             */
            private String work_set_privacy;
            /**
             * Null when never set, which is distinct from an empty list, so iterating it needs a
             * null check.
             */
            private List<WorkListBean> work_list;

            public String getWork_set_id() {
                return work_set_id;
            }

            public void setWork_set_id(String work_set_id) {
                this.work_set_id = work_set_id;
            }

            public String getWork_set_name() {
                return work_set_name;
            }

            public void setWork_set_name(String work_set_name) {
                this.work_set_name = work_set_name;
            }

            public String getWork_set_privacy() {
                return work_set_privacy;
            }

            public void setWork_set_privacy(String work_set_privacy) {
                this.work_set_privacy = work_set_privacy;
            }

            public List<WorkListBean> getWork_list() {
                return work_list;
            }

            public void setWork_list(List<WorkListBean> work_list) {
                this.work_list = work_list;
            }

            /**
             * One work of the set.
             */
            public static class WorkListBean {
                /**
                 * Null when never set; the order is the order of the list passed to the setter.
                 */
                private List<ImgInfoBean> img_info;

                public List<ImgInfoBean> getImg_info() {
                    return img_info;
                }

                public void setImg_info(List<ImgInfoBean> img_info) {
                    this.img_info = img_info;
                }

                /**
                 * One picture of the work.
                 */
                public static class ImgInfoBean {
                    /**
                     * Stored as given, with no scheme or base added, so a caller forms any full
                     * URI itself.
                     */
                    private String img_path;

                    public String getImg_path() {
                        return img_path;
                    }

                    public void setImg_path(String img_path) {
                        this.img_path = img_path;
                    }
                }
            }
        }
    }
}
