/*
 * Holds one section as flat data: its own pos and title, chapterPos and chapterTitle stored beside
 * them, a vid, an image address, duration text, a file size and two mutable flags, cached and
 * selected. Each field is set and returned unchanged.
 */
package com.elvovel.app.florida.models.beans.course;

import java.io.Serializable;

public class SimpleVodSection implements Serializable {
    /**
     * Both flags default to false and change only through their setters; nothing here updates them
     * from fileSize or vid.
     */
    private boolean cached;
    private int chapterPos;
    private String chapterTitle;
    /**
     * Kept as text, while fileSize is a long; neither value is checked.
     */
    private String duration;
    private long fileSize;
    private String imgSrc;
    private int pos;
    private boolean selected;
    private String title;
    private String vid;

    public int getChapterPos() {
        return chapterPos;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getDuration() {
        return duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public int getPos() {
        return pos;
    }

    public String getTitle() {
        return title;
    }

    public String getVid() {
        return vid;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
