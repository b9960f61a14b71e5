/*
 * Carries tags as one String, plus an int type alongside a String typeName; the constructor stores
 * all three without validation, so nothing checks that type and typeName agree.
 */
package com.elvovel.app.florida.event.discuss;

public class ChoseDiscussTypeAndTagsEvent {
    private String tags;
    private int type;
    private String typeName;

    public ChoseDiscussTypeAndTagsEvent(String tags, int type, String typeName) {
        this.tags = tags;
        this.type = type;
        this.typeName = typeName;
    }

    public String getTags() {
        return tags;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
