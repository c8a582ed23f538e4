/*
 * Holds a member's full profile: a result code, plus data with identity, sex, city, counts,
 * colleges, latest work pictures, prizes and exhibitions. Every class in the tree implements
 * Serializable so the whole object can be written out in one piece. That also means any value put
 * in an Object field, and any list stored in a List field, must be serializable. Nothing is
 * computed; screens read and write the fields through getters and setters. data is null until set,
 * so check it before reading any member field.
 */
package com.example.yifuhua.apicture.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * A member's details. It is Serializable, with all its nested classes, because screens pass it in
 * a Bundle; the winning and exhibition entries are also built by the app and sent back as JSON.
 */
public class UserIntrodEntity implements Serializable {
    /**
     * code reads 0 when never set, so a 0 cannot tell an unset reply from one that carried 0.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The member. member_sex is "1" for male; member_cityid holds a number as text. The Object
     * fields can be null.
     */
    public static class DataBean implements Serializable {
        /**
         * member_id is text, so compare ids with equals rather than ==.
         */
        private String member_id;
        private String member_name;
        private String member_nickname;
        private String member_avatar;
        /**
         * member_signature is a String here, while MemberInfoEntity keeps it as Object, so copying
         * it between the two needs a conversion and a null check.
         */
        private String member_signature;
        /**
         * Test member_sex with "1".equals(...) so that a null value counts as not male instead of
         * throwing.
         */
        private String member_sex;
        private String member_city;
        /**
         * member_cityid must go through Integer.parseInt before numeric use, and only after a null
         * check, since parseInt throws NumberFormatException on null.
         */
        private String member_cityid;
        private String member_resonance;
        private String member_works;
        /**
         * The values stored in these Object fields must themselves be Serializable, or serializing
         * this object fails; a String or a boxed number meets that.
         */
        private Object member_truename;
        private Object member_cover;
        private Object member_cover_width;
        /**
         * The cover width and height are Object, so any size arithmetic first needs a null check
         * and a conversion to a number.
         */
        private Object member_cover_height;
        /**
         * member_college is a list of plain strings and is null, not empty, until set.
         */
        private List<String> member_college;
        /**
         * fans_count, focus_count and each_focus_count are text, as in FocusCountEntity, and need
         * parsing before any arithmetic.
         */
        private String fans_count;
        private String focus_count;
        private String each_focus_count;
        /**
         * These three fields are declared as List, so the concrete list placed in them must also
         * be Serializable, as ArrayList is, for the whole tree to serialize.
         */
        private List<LastWorkBean> last_work;
        private List<MemberWinningWorkBean> member_winning_work;
        /**
         * The field is named member_exhibition_work while its elements are MemberExhibitionBean,
         * and the accessor names follow the field.
         */
        private List<MemberExhibitionBean> member_exhibition_work;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_nickname() {
            return member_nickname;
        }

        public void setMember_nickname(String member_nickname) {
            this.member_nickname = member_nickname;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getMember_signature() {
            return member_signature;
        }

        public void setMember_signature(String member_signature) {
            this.member_signature = member_signature;
        }

        public String getMember_sex() {
            return member_sex;
        }

        public void setMember_sex(String member_sex) {
            this.member_sex = member_sex;
        }

        public String getMember_city() {
            return member_city;
        }

        public void setMember_city(String member_city) {
            this.member_city = member_city;
        }

        public String getMember_cityid() {
            return member_cityid;
        }

        public void setMember_cityid(String member_cityid) {
            this.member_cityid = member_cityid;
        }

        public String getMember_resonance() {
            return member_resonance;
        }

        public void setMember_resonance(String member_resonance) {
            this.member_resonance = member_resonance;
        }

        public String getMember_works() {
            return member_works;
        }

        public void setMember_works(String member_works) {
            this.member_works = member_works;
        }

        public Object getMember_truename() {
            return member_truename;
        }

        public void setMember_truename(Object member_truename) {
            this.member_truename = member_truename;
        }

        public Object getMember_cover() {
            return member_cover;
        }

        public void setMember_cover(Object member_cover) {
            this.member_cover = member_cover;
        }

        public Object getMember_cover_width() {
            return member_cover_width;
        }

        public void setMember_cover_width(Object member_cover_width) {
            this.member_cover_width = member_cover_width;
        }

        public Object getMember_cover_height() {
            return member_cover_height;
        }

        public void setMember_cover_height(Object member_cover_height) {
            this.member_cover_height = member_cover_height;
        }

        public List<String> getMember_college() {
            return member_college;
        }

        public void setMember_college(List<String> member_college) {
            this.member_college = member_college;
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

        public String getEach_focus_count() {
            return each_focus_count;
        }

        public void setEach_focus_count(String each_focus_count) {
            this.each_focus_count = each_focus_count;
        }

        public List<LastWorkBean> getLast_work() {
            return last_work;
        }

        public void setLast_work(List<LastWorkBean> last_work) {
            this.last_work = last_work;
        }

        public List<MemberWinningWorkBean> getMember_winning_work() {
            return member_winning_work;
        }

        public void setMember_winning_work(List<MemberWinningWorkBean> member_winning_work) {
            this.member_winning_work = member_winning_work;
        }

        public List<MemberExhibitionBean> getMember_exhibition_work() {
            return member_exhibition_work;
        }

        public void setMember_exhibition_work(List<MemberExhibitionBean> member_exhibition_work) {
            this.member_exhibition_work = member_exhibition_work;
        }

        /**
         * One picture of the member's latest works.
         */
        public static class LastWorkBean implements Serializable {
            /**
             * img_path is the only field, so each LastWorkBean carries one picture path and
             * several pictures need several entries.
             */
            private String img_path;

            public String getImg_path() {
                return img_path;
            }

            public void setImg_path(String img_path) {
                this.img_path = img_path;
            }
        }

        /**
         * One prize the member won.
         */
        public static class MemberWinningWorkBean implements Serializable {
            /**
             * year is text, so sorting by it compares strings; digit strings of equal length sort
             * in the same order as their numbers, as "12" before "13".
             */
            private String year;
            private String work_name;
            private String organizer;
            /**
             * bonus is free text and kept as entered; nothing here checks that it is a number.
             */
            private String bonus;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getWork_name() {
                return work_name;
            }

            public void setWork_name(String work_name) {
                this.work_name = work_name;
            }

            public String getOrganizer() {
                return organizer;
            }

            public void setOrganizer(String organizer) {
                this.organizer = organizer;
            }

            public String getBonus() {
                return bonus;
            }

            public void setBonus(String bonus) {
                this.bonus = bonus;
            }
        }

        /**
         * One exhibition the member took part in.
         */
        public static class MemberExhibitionBean implements Serializable {
            /**
             * MemberExhibitionBean has the same year, work_name and organizer fields as
             * MemberWinningWorkBean but no bonus, and the two types share no supertype, so code
             * that handles both must treat them separately.
             */
            private String year;
            private String work_name;
            private String organizer;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getWork_name() {
                return work_name;
            }

            public void setWork_name(String work_name) {
                this.work_name = work_name;
            }

            public String getOrganizer() {
                return organizer;
            }

            public void setOrganizer(String organizer) {
                this.organizer = organizer;
            }
        }
    }
}
