/*
 * Models the user's resonance messages as data.list, where each entry pairs the acting member, an
 * action code, a time, a text field named commont, the work concerned and that work's pictures.
 * The member is a single MemberInfoEntity and the pictures a list of ImgInfoEntity, both shared
 * with the home entities. data and list are null until set, so a reader checks each level before
 * looping and then branches on object_action. Every getter returns its field unchanged.
 */
package com.example.yifuhua.apicture.entity.my;

import com.example.yifuhua.apicture.entity.home.ImgInfoEntity;
import com.example.yifuhua.apicture.entity.home.MemberInfoEntity;

import java.util.List;

/**
 * Top-level wrapper of the user's resonance messages.
 */
public class ResonanceEntity {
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
         * One message. object_action "1" or "2" tells its kind; add_time is a time stamp string.
         */
        public static class ListBean {
            private String member_id;
            /**
             * object_action is a String, so compare it with "1".equals(...) or "2".equals(...); a
             * null or any other value matches neither branch and needs its own handling.
             */
            private String object_action;
            private String add_time;
            /**
             * commont is plain text with no default value, so guard it against null before
             * display.
             */
            private String commont;
            private MemberInfoEntity member_info;
            /**
             * object_info holds only work_id; reach the id through getObject_info().getWork_id()
             * only after checking object_info for null.
             */
            private ObjectInfoBean object_info;
            /**
             * object_imgs_info may be null or empty, so check its size before reading any index.
             */
            private List<ImgInfoEntity> object_imgs_info;

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getObject_action() {
                return object_action;
            }

            public void setObject_action(String object_action) {
                this.object_action = object_action;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getCommont() {
                return commont;
            }

            public void setCommont(String commont) {
                this.commont = commont;
            }

            public MemberInfoEntity getMember_info() {
                return member_info;
            }

            public void setMember_info(MemberInfoEntity member_info) {
                this.member_info = member_info;
            }

            public ObjectInfoBean getObject_info() {
                return object_info;
            }

            public void setObject_info(ObjectInfoBean object_info) {
                this.object_info = object_info;
            }

            public List<ImgInfoEntity> getObject_imgs_info() {
                return object_imgs_info;
            }

            public void setObject_imgs_info(List<ImgInfoEntity> object_imgs_info) {
                this.object_imgs_info = object_imgs_info;
            }

            /**
             * The work the message is about.
             */
            public static class ObjectInfoBean {
                private String work_id;

                public String getWork_id() {
                    return work_id;
                }

                public void setWork_id(String work_id) {
                    this.work_id = work_id;
                }
            }
        }
    }
}
