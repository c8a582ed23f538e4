/*
 * Carries the user's fan, followed and mutual-follow counts under data, as three String fields
 * with a getter and a setter each and no logic; data is null until set.
 */
package com.example.yifuhua.apicture.entity.message;

/**
 * Top-level wrapper of the user's follow counts.
 */
public class FocusCountEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The counts, kept as strings.
     */
    public static class DataBean {
        /**
         * The counts can be shown as they are but must be parsed before comparing or adding, and a
         * null count means the field was never set, not zero.
         */
        private String fans_count;
        private String focus_count;
        private String each_focus_count;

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
    }
}
