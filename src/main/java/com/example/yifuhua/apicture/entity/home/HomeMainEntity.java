package com.example.yifuhua.apicture.entity.home;

/**
 * Top-level wrapper of a feed of works. data is null until set, so check it before reading the list.
 */
public class HomeMainEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }
}
