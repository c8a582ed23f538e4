package com.example.yifuhua.apicture.entity.bean;

/**
 * One item of a picker wheel: a province, a sex or a year. The wheel shows getPickerViewText(), which
 * is the name; toString() gives the same text.
 */
public class ProvinceBean {
    private String id;
    private String name;
    private String description;

    public ProvinceBean(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
