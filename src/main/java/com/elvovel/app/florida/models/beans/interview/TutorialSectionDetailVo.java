package com.elvovel.app.florida.models.beans.interview;

import java.io.Serializable;

/**
 * One section of an interview tutorial: its title and its HTML content.
 */
public class TutorialSectionDetailVo implements Serializable {

    private long id;

    private String title;

    /**
     * HTML markup, not plain text, so it needs an HTML-capable view to show properly.
     */
    private String content;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
