package com.elvovel.app.florida.models.beans.question;

import java.io.Serializable;

/**
 * The question bank the user practised last: its tag id and name.
 */
public class QuestionLatestInfo implements Serializable {

    /**
     * The bank is identified by its tag id; there is no separate bank id.
     */
    private int tagId;

    private String tagName;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
