package com.elvovel.app.florida.event.common;

/**
 * Posted when the search box of a search page submits its text.
 */
public class CommonSearchEvent {

    private final String query;

    public CommonSearchEvent(String query) {
        // The submitted text, posted on submit rather than on each change.
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
