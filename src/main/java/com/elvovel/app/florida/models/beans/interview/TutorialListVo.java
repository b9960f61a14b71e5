package com.elvovel.app.florida.models.beans.interview;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.io.Serializable;

/**
 * An interview tutorial in the list: title, icon, chapter count and how many learned it.
 */
public class TutorialListVo extends LoadingStatus implements Serializable {

    /**
     * Kept as long; narrowing it to int would cut ids above 2,147,483,647.
     */
    private long id;

    private String title;

    private String iconUrl;

    private int chpCount;

    /**
     * Counts users who learned the tutorial, not chapters watched.
     */
    private int watchCount;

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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getChpCount() {
        return chpCount;
    }

    public void setChpCount(int chpCount) {
        this.chpCount = chpCount;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }
}
