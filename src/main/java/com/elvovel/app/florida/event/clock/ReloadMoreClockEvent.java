/*
 * Holds no fields, so only the type itself conveys meaning.
 */
package com.elvovel.app.florida.event.clock;

public class ReloadMoreClockEvent {
    public ReloadMoreClockEvent() {
    }
}
