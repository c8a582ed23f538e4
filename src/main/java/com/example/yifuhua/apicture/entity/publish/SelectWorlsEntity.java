package com.example.yifuhua.apicture.entity.publish;

import com.example.yifuhua.apicture.entity.home.WorkSetEntity;

import java.util.List;

/**
 * Top-level wrapper of the user's work sets to pick from. code is 1 when they were read.
 */
public class SelectWorlsEntity {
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
     * Holds only the work sets, which are null if never set.
     */
    public static class DataBean {
        private List<WorkSetEntity> list;

        public List<WorkSetEntity> getList() {
            return list;
        }

        public void setList(List<WorkSetEntity> list) {
            this.list = list;
        }
    }
}
