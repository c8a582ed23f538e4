package com.example.yifuhua.apicture.entity.my;

import com.example.yifuhua.apicture.entity.home.DataEntity;

/**
 * Top-level wrapper of the works offered as a cover. data is null until set.
 */
public class RecommendEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }
}
