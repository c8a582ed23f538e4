/*
 * Models a response made of an int code, a String response and a DataBean whose list holds
 * ListBean items, each item nesting a WorkTagBean and a WorksetInfoBean. Every nested type is a
 * static class, so it can be created without an enclosing instance. The types parallel ListEntity
 * and WorkSetEntity but are separate classes with some different field types, and no method
 * converts between them. All methods are plain accessors: nothing is validated or copied, unset
 * objects read as null, and unset ints read as 0.
 */
package com.example.yifuhua.apicture.entity.home;

import java.util.List;

public class NewsestEntity {



    /**
     * code and response sit beside data, and nothing here ties their values to whether data or its
     * list is present. Callers must check getData and getList for null themselves.
     */
    private int code;
    private DataBean data;
    private String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns data as stored, possibly null; it is never created on demand.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper whose only content is the item list. An absent list reads as null, not as an empty
     * list, so iterate only after a null check.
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
         * One item of the list. Unlike ListEntity, work_tag is a single WorkTagBean rather than a
         * list, and review_count and love_count are ints rather than Strings. Values therefore
         * cannot be passed between the two types without conversion.
         */
        public static class ListBean {

            private String work_id;
            private String work_name;
            private WorkTagBean work_tag;
            private WorksetInfoBean workset_info;
            private String add_time;
            /**
             * These ints default to 0 when never set, so a 0 cannot be told apart from an absent
             * value.
             */
            private int review_count;
            private int love_count;
            private int is_focus;
            private int is_love;
            private int is_favorites;
            /**
             * Wildcard lists: elements come back as Object and must be cast by the caller. The
             * setters accept a list of any element type, so nothing here checks what the elements
             * are.
             */
            private List<?> member_info;
            private List<?> img_info;

            public String getWork_id() {
                return work_id;
            }

            public void setWork_id(String work_id) {
                this.work_id = work_id;
            }

            public String getWork_name() {
                return work_name;
            }

            public void setWork_name(String work_name) {
                this.work_name = work_name;
            }

            public WorkTagBean getWork_tag() {
                return work_tag;
            }

            public void setWork_tag(WorkTagBean work_tag) {
                this.work_tag = work_tag;
            }

            public WorksetInfoBean getWorkset_info() {
                return workset_info;
            }

            public void setWorkset_info(WorksetInfoBean workset_info) {
                this.workset_info = workset_info;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public int getReview_count() {
                return review_count;
            }

            public void setReview_count(int review_count) {
                this.review_count = review_count;
            }

            public int getLove_count() {
                return love_count;
            }

            public void setLove_count(int love_count) {
                this.love_count = love_count;
            }

            public int getIs_focus() {
                return is_focus;
            }

            public void setIs_focus(int is_focus) {
                this.is_focus = is_focus;
            }

            public int getIs_love() {
                return is_love;
            }

            public void setIs_love(int is_love) {
                this.is_love = is_love;
            }

            public int getIs_favorites() {
                return is_favorites;
            }

            public void setIs_favorites(int is_favorites) {
                this.is_favorites = is_favorites;
            }

            /**
             * Returns the raw wildcard list. Reading needs a cast, and the only element that can
             * be added through this type is null.
             */
            public List<?> getMember_info() {
                return member_info;
            }

            public void setMember_info(List<?> member_info) {
                this.member_info = member_info;
            }

            public List<?> getImg_info() {
                return img_info;
            }

            public void setImg_info(List<?> img_info) {
                this.img_info = img_info;
            }

            /**
             * Holds only a tag_name, one per item, where ListEntity keeps a list of WorkTagEntity.
             */
            public static class WorkTagBean {

                private String tag_name;

                public String getTag_name() {
                    return tag_name;
                }

                public void setTag_name(String tag_name) {
                    this.tag_name = tag_name;
                }
            }

            /**
             * Has the same eleven String fields and accessors as WorkSetEntity but is a distinct
             * type. Changing one class does not change the other, so both need editing to stay
             * aligned.
             */
            public static class WorksetInfoBean {

                private String work_set_id;
                private String work_set_name;
                private String cover_work_id;
                private String cover_work_pic;
                /**
                 * Cover width and height are Strings, so any layout math needs parsing and must
                 * allow for null when unset.
                 */
                private String cover_work_width;
                private String cover_work_height;
                private String resonance;
                private String work_num;
                private String add_time;
                private String update_time;
                /**
                 * work_set_privacy is a String, and no set of allowed values is enforced here.
                 */
                private String work_set_privacy;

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

                public String getCover_work_id() {
                    return cover_work_id;
                }

                public void setCover_work_id(String cover_work_id) {
                    this.cover_work_id = cover_work_id;
                }

                public String getCover_work_pic() {
                    return cover_work_pic;
                }

                public void setCover_work_pic(String cover_work_pic) {
                    this.cover_work_pic = cover_work_pic;
                }

                public String getCover_work_width() {
                    return cover_work_width;
                }

                public void setCover_work_width(String cover_work_width) {
                    this.cover_work_width = cover_work_width;
                }

                public String getCover_work_height() {
                    return cover_work_height;
                }

                public void setCover_work_height(String cover_work_height) {
                    this.cover_work_height = cover_work_height;
                }

                public String getResonance() {
                    return resonance;
                }

                public void setResonance(String resonance) {
                    this.resonance = resonance;
                }

                public String getWork_num() {
                    return work_num;
                }

                public void setWork_num(String work_num) {
                    this.work_num = work_num;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public String getWork_set_privacy() {
                    return work_set_privacy;
                }

                public void setWork_set_privacy(String work_set_privacy) {
                    this.work_set_privacy = work_set_privacy;
                }
            }
        }
    }
}
