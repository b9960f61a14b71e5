/*
 * Carries tags as one String, stored as given, null included.
 */
package com.elvovel.app.florida.event.discuss;

public class PassDiscussTagsEvent {
    private String tags;

    public PassDiscussTagsEvent(String tags) {
        this.tags = tags;
    }

    public String getTags() {
        return tags;
    }
}
