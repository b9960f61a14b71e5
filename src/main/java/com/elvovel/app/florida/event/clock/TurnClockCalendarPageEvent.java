/*
 * Carries one int offset, set in the constructor; its sign and range are not checked.
 */
package com.elvovel.app.florida.event.clock;

public class TurnClockCalendarPageEvent {
    private int offset;

    public TurnClockCalendarPageEvent(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

}
