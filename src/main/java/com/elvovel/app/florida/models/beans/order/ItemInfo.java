/*
 * Serializable course-item details for an order: two note texts, a cover image, a teacher name and
 * a chapter count. getNote chooses which note text to return, while every other getter returns its
 * raw field.
 */
package com.elvovel.app.florida.models.beans.order;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class ItemInfo implements Serializable {
    /**
     * 商品名称
     */
    private String note;

    private String mobileNote;

    /**
     * 课程对应的封面图
     */
    private String coverImg;

    /**
     * 老师名称
     */
    private String teacherName;

    private int chapterCount;

    public int getChapterCount() {
        return chapterCount;
    }

    public String getCoverImg() {
        return coverImg;
    }

    /**
     * Returns the raw field, without the fallback that getNote applies.
     */
    public String getMobileNote() {
        return mobileNote;
    }

    // 优先返回 mobileNote，为空白时退回 note
    public String getNote() {
        // StringUtils.isBlank is true for null, "" and whitespace alone. So mobileNote "  " with
        // note "Java" returns "Java", and if both are blank, note is returned as it is, even null.
        if (StringUtils.isBlank(mobileNote)) {
            return note;
        } else {
            return mobileNote;
        }
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setMobileNote(String mobileNote) {
        this.mobileNote = mobileNote;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
