/*
 * Describes an image either held locally, as a path plus a Bitmap, or already uploaded, as a
 * remote src with width, height, alt text and an optional tag. setUploadedInfo takes a local photo
 * to the uploaded state by filling the remote fields while keeping localSrc and the bitmap.
 */
package com.elvovel.app.florida.models.beans.common;

import android.graphics.Bitmap;

import java.io.Serializable;

public class Photo implements Serializable {
    private static final long serialVersionUID = 1;
    private String alt;
    private Bitmap bitmap;
    private long height;
    private String localSrc;
    private String src;
    private String tag;
    private long width;

    /**
     * Local form: src, alt and tag stay null and width and height stay 0 until setUploadedInfo
     * runs.
     */
    public Photo(String localSrc, Bitmap bitmap) {
        this.localSrc = localSrc;
        this.bitmap = bitmap;
    }

    public String getAlt() {
        return this.alt;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public long getHeight() {
        return this.height;
    }

    public String getLocalSrc() {
        return this.localSrc;
    }

    public String getSrc() {
        return this.src;
    }

    public String getTag() {
        return this.tag;
    }

    public long getWidth() {
        return this.width;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public void setLocalSrc(String localSrc) {
        this.localSrc = localSrc;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Sets src, width, height and alt together in one call; tag is not touched here.
     */
    public void setUploadedInfo(String src, long width, long height, String alt) {
        this.src = src;
        this.width = width;
        this.height = height;
        this.alt = alt;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    /**
     * Remote form: localSrc becomes an empty string rather than null, and bitmap stays null.
     */
    public Photo(String src, long width, long height, String alt) {
        this.localSrc = "";
        this.src = src;
        this.width = width;
        this.height = height;
        this.alt = alt;
    }

    /**
     * Same as the four-argument form but also records a tag.
     */
    public Photo(String src, long width, long height, String alt, String tag) {
        this.localSrc = "";
        this.src = src;
        this.width = width;
        this.height = height;
        this.alt = alt;
        this.tag = tag;
    }
}
