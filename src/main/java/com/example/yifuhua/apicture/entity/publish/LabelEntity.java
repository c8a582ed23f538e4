package com.example.yifuhua.apicture.entity.publish;

import com.example.yifuhua.apicture.entity.home.WorkTagEntity;

import java.util.List;

/**
 * Top-level wrapper of the recommended tags. code is 1 when they were read; the list key is tags.
 */
public class LabelEntity {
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
     * Holds only the tags, which are null if never set.
     */
    public static class DataBean {
        private List<WorkTagEntity> tags;

        public List<WorkTagEntity> getTags() {
            return tags;
        }

        public void setTags(List<WorkTagEntity> tags) {
            this.tags = tags;
        }
    }
}
