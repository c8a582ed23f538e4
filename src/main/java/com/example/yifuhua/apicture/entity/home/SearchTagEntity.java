package com.example.yifuhua.apicture.entity.home;

import java.util.List;

/**
 * Top-level wrapper of the tags found by a search.
 */
public class SearchTagEntity {
    private DataBean data;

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
