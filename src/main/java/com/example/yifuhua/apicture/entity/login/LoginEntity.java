/*
 * Holds one result with the same shape as FindPwdEntity: a response string, an integer code and a
 * DataBean payload of member profile fields, a token, an integer token_expired and two lists of
 * work records. All of these are read and written through plain getters and setters without
 * checks. Unlike FindPwdEntity, DataBean and its two entry types are inner rather than static
 * classes. A DataBean therefore exists only inside a LoginEntity and each entry only inside a
 * DataBean, and each keeps an implicit reference to that enclosing object. The two classes share
 * no type, so a FindPwdEntity.DataBean cannot be passed where a LoginEntity.DataBean is expected.
 */
package com.example.yifuhua.apicture.entity.login;

import java.util.List;

public class LoginEntity {

    private String response;
    /**
     * Left at 0 until setCode runs, so a 0 read back may mean unset.
     */
    private int code;
    /**
     * Null until set; getData returns the stored reference, not a copy.
     */
    private DataBean data;

    /**
     * Like every accessor here, it returns the field as stored, with no conversion or null check.
     */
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class: outside code must create it as loginEntity.new DataBean(), and each
     * instance keeps its enclosing LoginEntity reachable.
     */
    public class DataBean {

        private String member_id;
        private String member_name;
        /**
         * Typed Object, as are most profile fields here, so any value can be stored and readers
         * need an instanceof check before casting.
         */
        private Object member_truename;
        private Object member_nickname;
        private Object member_signature;
        private Object member_avatar;
        private Object member_sex;
        private Object member_college;
        private Object member_mobile;
        private String member_resonance;
        private Object member_cityid;
        private Object member_cover;
        private Object member_cover_width;
        private Object member_cover_height;
        /**
         * Kept as given; no check compares it with token_expired.
         */
        private String token;
        /**
         * Primitive, so it reads 0 when never set.
         */
        private int token_expired;
        /**
         * The setter stores the caller's list reference as is, so later changes to that list
         * appear here.
         */
        private List<MemberWinningWorkBean> member_winning_work;
        private List<MemberExhibitionWorkBean> member_exhibition_work;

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

        public Object getMember_truename() {
            return member_truename;
        }

        public void setMember_truename(Object member_truename) {
            this.member_truename = member_truename;
        }

        public Object getMember_nickname() {
            return member_nickname;
        }

        public void setMember_nickname(Object member_nickname) {
            this.member_nickname = member_nickname;
        }

        public Object getMember_signature() {
            return member_signature;
        }

        public void setMember_signature(Object member_signature) {
            this.member_signature = member_signature;
        }

        public Object getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(Object member_avatar) {
            this.member_avatar = member_avatar;
        }

        public Object getMember_sex() {
            return member_sex;
        }

        public void setMember_sex(Object member_sex) {
            this.member_sex = member_sex;
        }

        public Object getMember_college() {
            return member_college;
        }

        public void setMember_college(Object member_college) {
            this.member_college = member_college;
        }

        public Object getMember_mobile() {
            return member_mobile;
        }

        public void setMember_mobile(Object member_mobile) {
            this.member_mobile = member_mobile;
        }

        public String getMember_resonance() {
            return member_resonance;
        }

        public void setMember_resonance(String member_resonance) {
            this.member_resonance = member_resonance;
        }

        public Object getMember_cityid() {
            return member_cityid;
        }

        public void setMember_cityid(Object member_cityid) {
            this.member_cityid = member_cityid;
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

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getToken_expired() {
            return token_expired;
        }

        public void setToken_expired(int token_expired) {
            this.token_expired = token_expired;
        }

        /**
         * Returns the live list, which is null until setMember_winning_work is called.
         */
        public List<MemberWinningWorkBean> getMember_winning_work() {
            return member_winning_work;
        }

        public void setMember_winning_work(List<MemberWinningWorkBean> member_winning_work) {
            this.member_winning_work = member_winning_work;
        }

        public List<MemberExhibitionWorkBean> getMember_exhibition_work() {
            return member_exhibition_work;
        }

        /**
         * Replaces the list reference outright; the previous list is neither merged nor copied.
         */
        public void setMember_exhibition_work(List<MemberExhibitionWorkBean> member_exhibition_work) {
            this.member_exhibition_work = member_exhibition_work;
        }

        /**
         * Inner class of DataBean, so an entry needs an existing DataBean, created as dataBean.new
         * MemberWinningWorkBean(), and holds a reference back to it.
         */
        public class MemberWinningWorkBean {

            private String work_name;
            private String organized;
            /**
             * Primitive year, 0 when unset, while the String fields start as null.
             */
            private int year;
            private String prize;

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            public String getWork_name() {
                return work_name;
            }

            public void setWork_name(String work_name) {
                this.work_name = work_name;
            }

            public String getOrganized() {
                return organized;
            }

            public void setOrganized(String organized) {
                this.organized = organized;
            }

            public String getPrize() {
                return prize;
            }

            public void setPrize(String prize) {
                this.prize = prize;
            }
        }

        /**
         * Same four fields as MemberWinningWorkBean but a separate inner type, so the two lists
         * cannot be swapped between setters.
         */
        public class MemberExhibitionWorkBean {

            private String work_name;
            private String organized;
            private int year;
            private String prize;

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            public String getWork_name() {
                return work_name;
            }

            public void setWork_name(String work_name) {
                this.work_name = work_name;
            }

            public String getOrganized() {
                return organized;
            }

            public void setOrganized(String organized) {
                this.organized = organized;
            }

            public String getPrize() {
                return prize;
            }

            public void setPrize(String prize) {
                this.prize = prize;
            }
        }
    }
}
