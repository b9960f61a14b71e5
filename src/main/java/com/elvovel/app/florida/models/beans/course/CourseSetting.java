/*
 * Holds display and purchase settings for a course: title, intro, background and cover for both
 * standard and mobile layouts, a CoursePurchase, a chapter count, a live page link, teacher data
 * and a share template. Each accessor stores or returns its value unchanged, with no defaults
 * beyond Java's null and zero.
 */
package com.elvovel.app.florida.models.beans.course;

import java.io.Serializable;
import java.util.List;

/**
 * 课程设置的各项参数
 */

public class CourseSetting implements Serializable {

    /**
     * Fixing the id keeps serialized instances readable after compatible changes to the fields;
     * otherwise Java computes one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String title;

    private String intro;

    private String bgUrl;

    /**
     * Colors are kept as strings in whatever notation the source uses; nothing here parses them.
     */
    private String bgColor;

    /**
     * The mobile variants are separate fields, not fallbacks; an unset mobile value stays null
     * even when the standard one is set.
     */
    private String mobileBgColor;

    private String coverImg;

    private String mobileCoverImg;

    private CoursePurchase purchase;

    /**
     * Stored as given; it is not compared with any chapter list.
     */
    private int chapterCount;

    private String h5LiveUrl;

    /**
     * A single teacher and a teacher list are kept independently; setting one does not update the
     * other.
     */
    private CourseTeacher teacher;

    private List<CourseTeacher> teachers;

    private String shareTemplate;

    public String getBgColor() {
        return bgColor;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getH5LiveUrl() {
        return h5LiveUrl;
    }

    public String getIntro() {
        return intro;
    }

    public String getMobileBgColor() {
        return mobileBgColor;
    }

    public String getMobileCoverImg() {
        return mobileCoverImg;
    }

    public CoursePurchase getPurchase() {
        return purchase;
    }

    public String getShareTemplate() {
        return shareTemplate;
    }

    public CourseTeacher getTeacher() {
        return teacher;
    }

    public List<CourseTeacher> getTeachers() {
        return teachers;
    }

    public String getTitle() {
        return title;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setH5LiveUrl(String h5LiveUrl) {
        this.h5LiveUrl = h5LiveUrl;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMobileBgColor(String mobileBgColor) {
        this.mobileBgColor = mobileBgColor;
    }

    public void setMobileCoverImg(String mobileCoverImg) {
        this.mobileCoverImg = mobileCoverImg;
    }

    public void setPurchase(CoursePurchase purchase) {
        this.purchase = purchase;
    }

    public void setShareTemplate(String shareTemplate) {
        this.shareTemplate = shareTemplate;
    }

    public void setTeacher(CourseTeacher teacher) {
        this.teacher = teacher;
    }

    public void setTeachers(List<CourseTeacher> teachers) {
        this.teachers = teachers;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
