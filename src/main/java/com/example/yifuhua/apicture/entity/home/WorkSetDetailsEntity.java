package com.example.yifuhua.apicture.entity.home;

/**
 * Top-level wrapper of a work set with its owner. data is null until set, so check it before reading the list.
 */
public class WorkSetDetailsEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }
}
