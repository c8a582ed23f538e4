package com.example.yifuhua.apicture.entity.home;

/**
 * Top-level wrapper of the works of a tag. data is null until set, so check it before reading the list.
 */
public class TagHotEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }
}
