package com.elvovel.app.florida.event.profile;

/**
 * Asks the job pages to submit the chosen jobs; action 0 saves them, 1 edits them.
 */
public class SubmitJobsEvent {

    private final int action;

    public SubmitJobsEvent(int action) {
        // Other values are passed on unchecked.
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
