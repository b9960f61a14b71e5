/*
 * Stateless; only the no-argument constructor is declared in it.
 */
package com.elvovel.app.florida.event.cts;

public class RefreshCtsCalendarEvent {
    public RefreshCtsCalendarEvent() {
    }
}
