/*
 * Carries no fields; constructing it takes no arguments whatsoever.
 */
package com.elvovel.app.florida.event.course;

public class CloseCourseTerminalEvent {
    public CloseCourseTerminalEvent() {
    }
}
