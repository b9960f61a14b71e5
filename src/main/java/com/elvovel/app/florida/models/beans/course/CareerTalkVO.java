/*
 * Groups a course, its chapter list and one chapter singled out as newestNotEndChapter, as three
 * references that are set independently.
 */
package com.elvovel.app.florida.models.beans.course;

import java.util.List;

public class CareerTalkVO {
    private List<VodChapter> chapters;
    private VodCourse course;
    /**
     * Nothing ties this chapter to the chapters list; it may be null or an object not contained in
     * that list.
     */
    private VodChapter newestNotEndChapter;

    public List<VodChapter> getChapters() {
        return chapters;
    }

    public VodCourse getCourse() {
        return course;
    }

    public VodChapter getNewestNotEndChapter() {
        return newestNotEndChapter;
    }

    public void setChapters(List<VodChapter> chapters) {
        this.chapters = chapters;
    }

    public void setCourse(VodCourse course) {
        this.course = course;
    }

    public void setNewestNotEndChapter(VodChapter newestNotEndChapter) {
        this.newestNotEndChapter = newestNotEndChapter;
    }
}
