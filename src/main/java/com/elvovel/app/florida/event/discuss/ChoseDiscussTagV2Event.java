/*
 * Pairs a String tag name with a boolean selected flag, both set at construction; neither is
 * validated, so a null name passes through.
 */
package com.elvovel.app.florida.event.discuss;

public class ChoseDiscussTagV2Event {
    private String tagName;
    private boolean selected;

    public ChoseDiscussTagV2Event(String tagName, boolean selected) {
        this.tagName = tagName;
        this.selected = selected;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isSelected() {
        return selected;
    }
}
