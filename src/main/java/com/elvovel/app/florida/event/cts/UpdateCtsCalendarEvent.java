/*
 * Wraps one CtsCalendar reference, stored uncopied, so a receiver sees any later changes made to
 * that same object.
 */
package com.elvovel.app.florida.event.cts;

import com.elvovel.app.florida.models.beans.cts.CtsCalendar;

public class UpdateCtsCalendarEvent {
    private CtsCalendar ctsCalendar;

    public UpdateCtsCalendarEvent(CtsCalendar ctsCalendar) {
        this.ctsCalendar = ctsCalendar;
    }

    public CtsCalendar getCtsCalendar() {
        return ctsCalendar;
    }
}
