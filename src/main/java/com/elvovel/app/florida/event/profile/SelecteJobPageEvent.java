package com.elvovel.app.florida.event.profile;

/**
 * Opens the second level of the job chooser for the chosen parent category.
 */
public class SelecteJobPageEvent {

    private final String parent;

    public SelecteJobPageEvent(String parent) {
        // The parent category whose jobs the second level lists.
        this.parent = parent;
    }

    public String getParent() {
        return parent;
    }
}
