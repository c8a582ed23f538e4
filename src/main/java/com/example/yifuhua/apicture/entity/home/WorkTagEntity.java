/*
 * Holds one tag as five String fields: its id, name, picture and a link to another object, each
 * with a getter and a setter and no logic. SearchTagEntity keeps a list of these.
 */
package com.example.yifuhua.apicture.entity.home;

/**
 * One tag. object_type "0" marks a plain tag; any other value points object_id at a huashuo
 * topic.
 */
public class WorkTagEntity {
    private String tag_id;
    private String tag_name;
    private String tag_img;
    /**
     * object_id has meaning only together with object_type; test the type with "0".equals(...) so
     * that a null type does not throw.
     */
    private String object_id;
    private String object_type;

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getTag_img() {
        return tag_img;
    }

    public void setTag_img(String tag_img) {
        this.tag_img = tag_img;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getObject_type() {
        return object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }
}
