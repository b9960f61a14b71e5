/*
 * Serializable pointer to one tutorial section. It carries the chapter id and title, the section's
 * int id, uuid and title, each behind a plain accessor.
 */
package com.elvovel.app.florida.models.beans.interview;

import java.io.Serializable;

public class TutorialLatestInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private long chapterId;

    private String chapterTitle;

    /**
     * sectionId is an int here, but TutorialSectionVo stores it as a long, so copying a value
     * across needs a narrowing cast that changes any value above Integer.MAX_VALUE.
     */
    private int sectionId;

    /**
     * The uuid is kept as an opaque String; no format is checked.
     */
    private String sectionUuid;

    private String title;

    public long getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public String getTitle() {
        return title;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
