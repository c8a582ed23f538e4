package com.example.yifuhua.apicture.entity.home;

import java.util.List;

/**
 * Top-level wrapper of one huashuo topic.
 */
public class HuaShuoDetailsEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds only the detail, which is null if never set.
     */
    public static class DataBean {
        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        /**
         * The topic's pictures.
         */
        public static class DetailBean {
            private List<ImgInfoEntity> img_info;

            public List<ImgInfoEntity> getImg_info() {
                return img_info;
            }

            public void setImg_info(List<ImgInfoEntity> img_info) {
                this.img_info = img_info;
            }
        }
    }
}
