/*
 * Holds one purchased course entry as plain data: an identifier, title, purchase time, price, a
 * link and image address, and the current progress chapter, section and title. Each field is read
 * and written only through its own getter and setter, with no validation or derived values, so
 * whatever a caller or deserializer stores is returned unchanged.
 */
package com.elvovel.app.florida.models.beans.course;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.io.Serializable;

/**
 * Besides its own fields the object carries whatever state LoadingStatus holds; Java serialization
 * includes that superclass state only if LoadingStatus is itself Serializable.
 */
public class BoughtCourseVo extends LoadingStatus implements Serializable {
    /**
     * Kept as text; nothing here parses or formats it, so its format is whatever the source
     * supplied.
     */
    private String buyTime;
    private long courseId;
    private String courseTitle;
    private int entityType;
    private String jumpUrl;
    /**
     * The chapter and section numbers are two independent ints that stay 0 until set; nothing
     * checks that they point at an existing chapter or section.
     */
    private int nowProgressChapter;
    private int nowProgressSection;
    private String nowProgressTitle;
    private String pic217Url;
    /**
     * A float, unlike the BigDecimal prices elsewhere in this package, so fractional amounts may
     * not be exact.
     */
    private float price;

    public String getBuyTime() {
        return buyTime;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public int getEntityType() {
        return entityType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getNowProgressChapter() {
        return nowProgressChapter;
    }

    public int getNowProgressSection() {
        return nowProgressSection;
    }

    public String getNowProgressTitle() {
        return nowProgressTitle;
    }

    public String getPic217Url() {
        return pic217Url;
    }

    public float getPrice() {
        return price;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setNowProgressChapter(int nowProgressChapter) {
        this.nowProgressChapter = nowProgressChapter;
    }

    public void setNowProgressSection(int nowProgressSection) {
        this.nowProgressSection = nowProgressSection;
    }

    public void setNowProgressTitle(String nowProgressTitle) {
        this.nowProgressTitle = nowProgressTitle;
    }

    public void setPic217Url(String pic217Url) {
        this.pic217Url = pic217Url;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
