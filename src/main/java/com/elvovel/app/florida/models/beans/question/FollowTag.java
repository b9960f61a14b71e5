package com.elvovel.app.florida.models.beans.question;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.io.Serializable;

/**
 * A collect tag the user can put a question under; selected marks the tags chosen for it.
 */
public class FollowTag extends LoadingStatus implements Serializable {

    private String tagName;

    /**
     * Mutable, so the chooser can toggle a tag in place.
     */
    private boolean selected;

    /**
     * Leaves tagName null and selected false, for deserializers that fill fields afterwards.
     */
    public FollowTag() {
    }

    public FollowTag(String tagName, boolean selected) {
        this.tagName = tagName;
        this.selected = selected;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
