package com.elvovel.app.florida.event.common;

/**
 * Posted when the input of a choose page changes, to filter its list.
 */
public class CommonInputSearchEvent {

    private final String query;

    public CommonInputSearchEvent(String query) {
        // The current input, posted on each change rather than on submit.
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
