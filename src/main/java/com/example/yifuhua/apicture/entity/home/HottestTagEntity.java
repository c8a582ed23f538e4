package com.example.yifuhua.apicture.entity.home;

import java.util.List;

/**
 * Top-level wrapper of a list of tags. code is 1 when the list was read.
 */
public class HottestTagEntity {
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
     * Holds only the tag list, which is null if never set.
     */
    public static class DataBean {
        private List<WorkTagEntity> list;

        public List<WorkTagEntity> getList() {
            return list;
        }

        public void setList(List<WorkTagEntity> list) {
            this.list = list;
        }
    }
}
