package com.example.yifuhua.apicture.entity.my;

import com.example.yifuhua.apicture.entity.home.DataEntity;

/**
 * Top-level wrapper of a member's works. data is null until set.
 */
public class UserDynamicEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }
}
