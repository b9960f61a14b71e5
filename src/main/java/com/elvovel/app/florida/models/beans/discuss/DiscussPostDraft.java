/*
 * Holds the fields of a post being written: type code and name, vote id, title, content, and tags
 * and subjects each as one String rather than the lists and JsonArray that DiscussPost uses. It is
 * Serializable, with serialVersionUID fixed at 1.
 */
package com.elvovel.app.florida.models.beans.discuss;

import java.io.Serializable;

public class DiscussPostDraft implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * type and typeName are set separately, and nothing here keeps the code and the name in step.
     */
    private int type;
    private int voteId;
    private String title;
    private String content;
    private String tags;
    private String subjects;
    private String typeName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubjects() {
        return subjects;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getVoteId() {
        return voteId;
    }

    public void setVoteId(int voteId) {
        this.voteId = voteId;
    }
}
