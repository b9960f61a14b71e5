/*
 * Serializable record of one chapter with a numeric bookId and id, a cover URL, a name, an int
 * postion and a tags string. Every field sits behind a plain getter and setter, and no setter
 * checks its value.
 */
package com.elvovel.app.florida.models.beans.final_test;

import java.io.Serializable;

public class NowcoderChapter implements Serializable {

    private static final long serialVersionUID = 1L;

    private int bookId;

    private String coverUrl;

    private int id;

    private String name;

    /**
     * postion is an int with no range check and stays 0 until set, so an unset value cannot be
     * told apart from a real 0.
     */
    private int postion;

    /**
     * tags is held as a single String; nothing here splits or parses it.
     */
    private String tags;

    public int getBookId() {
        return bookId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPostion() {
        return postion;
    }

    public String getTags() {
        return tags;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

}
