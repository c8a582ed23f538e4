package com.example.yifuhua.apicture.entity.home;

/**
 * Top-level wrapper of the works found by a search. data is null until set, so check it before reading the list.
 */
public class SearchWorkEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }
}
