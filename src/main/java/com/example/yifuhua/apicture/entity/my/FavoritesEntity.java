/*
 * Models the user's favorites as data.list, where each entry gives a work's name, description,
 * author nickname, add time and one picture. Both data and list start null, so readers check each
 * level before iterating. The class only stores values, and no getter changes them.
 */
package com.example.yifuhua.apicture.entity.my;

import com.example.yifuhua.apicture.entity.home.ImgInfoEntity;

import java.util.List;

/**
 * Top-level wrapper of the user's favorite works.
 */
public class FavoritesEntity {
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
         * One work. img is a single picture, not a list; add_time is a time stamp string.
         */
        public static class ListBean {
            private String work_name;
            private String member_nickname;
            private String work_des;
            /**
             * add_time stays a string, so any caller that needs a date must parse it itself and
             * handle null.
             */
            private String add_time;
            /**
             * img holds a single ImgInfoEntity rather than a list as in the other entities, so it
             * is read directly without an index but may still be null.
             */
            private ImgInfoEntity img;

            public String getWork_name() {
                return work_name;
            }

            public void setWork_name(String work_name) {
                this.work_name = work_name;
            }

            public String getMember_nickname() {
                return member_nickname;
            }

            public void setMember_nickname(String member_nickname) {
                this.member_nickname = member_nickname;
            }

            public String getWork_des() {
                return work_des;
            }

            public void setWork_des(String work_des) {
                this.work_des = work_des;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public ImgInfoEntity getImg() {
                return img;
            }

            public void setImg(ImgInfoEntity img) {
                this.img = img;
            }
        }
    }
}
