/*
 * Carries no data; its type alone is the whole signal.
 */
package com.elvovel.app.florida.event;

public class ScoreNavSubmitEvent {

    public ScoreNavSubmitEvent() {
    }
}
