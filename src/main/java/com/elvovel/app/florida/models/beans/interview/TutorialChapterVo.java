/*
 * Serializable chapter entry that holds a title, a long id and its TutorialSectionVo list; the
 * list is kept by reference and stays null until setSections is called.
 */
package com.elvovel.app.florida.models.beans.interview;

import java.io.Serializable;
import java.util.List;

public class TutorialChapterVo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String chapterTitle;

    private long id;

    /**
     * The element type is also Serializable, so a chapter and its sections can go through Java
     * serialization together.
     */
    private List<TutorialSectionVo> sections;

    public String getChapterTitle() {
        return chapterTitle;
    }

    public long getId() {
        return id;
    }

    public List<TutorialSectionVo> getSections() {
        return sections;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSections(List<TutorialSectionVo> sections) {
        this.sections = sections;
    }

}
