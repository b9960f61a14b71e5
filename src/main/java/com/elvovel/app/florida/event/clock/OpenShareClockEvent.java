package com.elvovel.app.florida.event.clock;

/**
 * Asks the clock page to open its share panel.
 */
public class OpenShareClockEvent {

    /**
     * Carries no data; the event type alone is the request.
     */
    public OpenShareClockEvent() {
    }
}
