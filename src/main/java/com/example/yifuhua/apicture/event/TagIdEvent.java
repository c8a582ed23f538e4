/*
 * Carries one tag id string, set once in the constructor and only readable afterward.
 */
package com.example.yifuhua.apicture.event;

public class TagIdEvent {
    private String tagId;

    public TagIdEvent(String tagId) {
        this.tagId = tagId;
    }
    public String getTagId() {
        return tagId;
    }


}
