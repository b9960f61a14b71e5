/*
 * Bundles a VodCourse with its chapters, a purchase flag and a uuid string, all set and returned
 * unchanged.
 */
package com.elvovel.app.florida.models.beans.course;

import java.io.Serializable;
import java.util.List;

public class CourseInfoVo implements Serializable {
    private List<VodChapter> chapters;
    private VodCourse course;
    /**
     * Separate from the isPurchased field inside VodCourse; setting one leaves the other as it
     * was, so callers must choose which flag to read.
     */
    private boolean isPurchased;
    private String uuid;

    public List<VodChapter> getChapters() {
        return chapters;
    }

    public VodCourse getCourse() {
        return course;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setChapters(List<VodChapter> chapters) {
        this.chapters = chapters;
    }

    public void setCourse(VodCourse course) {
        this.course = course;
    }

    public void setIsPurchased(boolean isPurchased) {
        this.isPurchased = isPurchased;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
