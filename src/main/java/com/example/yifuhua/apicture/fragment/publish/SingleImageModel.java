/*
 * Describes one gallery picture with getters and setters; ImageDirectoryModel fills the
 * package-private fields directly.
 */
package com.example.yifuhua.apicture.fragment.publish;

/**
 * 相册中的一张图片
 */
public class SingleImageModel {
    String path;
    /**
     * Height and width are kept as strings, so any arithmetic on them needs parsing first.
     */
    String height;
    String width;
    long date;
    long id;
    /**
     * Starts false for every new model; only setIsPicked changes it.
     */
    boolean isPicked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isPicked() {
        return isPicked;
    }

    public void setIsPicked(boolean isPicked) {
        this.isPicked = isPicked;
    }
}
