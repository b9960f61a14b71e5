package com.elvovel.app.florida.event.course;

/**
 * Sets the title of the hosting course page.
 */
public class SetTitleEvent {

    private final String title;

    public SetTitleEvent(String title) {
        // Passed on as given, including null.
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
