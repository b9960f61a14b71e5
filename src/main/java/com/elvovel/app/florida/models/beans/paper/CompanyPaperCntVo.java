/*
 * Serializable count entry that pairs a tag id and tag name with an int cnt.
 */
package com.elvovel.app.florida.models.beans.paper;

import java.io.Serializable;

public class CompanyPaperCntVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts at 0 and, being an int, has no null state to tell a missing count from a real zero.
     */
    private int cnt;

    private int tagId;

    private String tagName;

    public int getCnt() {
        return cnt;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

}
