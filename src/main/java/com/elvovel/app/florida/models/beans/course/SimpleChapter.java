/*
 * Pairs a chapter position and title with its SimpleVodSection list.
 */
package com.elvovel.app.florida.models.beans.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SimpleChapter implements Serializable {
    private int pos;
    private List<SimpleVodSection> sectionList;
    private String title;


    /**
     * Starting with an empty list lets callers add sections straight away; getSectionList returns
     * null only after setSectionList(null).
     */
    public SimpleChapter() {
        sectionList = new ArrayList<>();
    }

    public int getPos() {
        return pos;
    }

    public List<SimpleVodSection> getSectionList() {
        return sectionList;
    }

    public String getTitle() {
        return title;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Replaces the list reference rather than copying the elements.
     */
    public void setSectionList(List<SimpleVodSection> sectionList) {
        this.sectionList = sectionList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
