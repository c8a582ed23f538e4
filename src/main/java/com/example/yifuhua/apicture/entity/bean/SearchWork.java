package com.example.yifuhua.apicture.entity.bean;

/**
 * Event posted by the search screen: info is the text to search for, and type is "SearchWork".
 */
public class SearchWork {
    private String info;
    private String type;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
