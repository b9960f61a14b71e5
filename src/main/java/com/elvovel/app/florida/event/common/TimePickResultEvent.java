package com.elvovel.app.florida.event.common;

/**
 * The time picked in the time dialog with the given tag.
 */
public class TimePickResultEvent {

    /**
     * Each listener compares this tag so it handles only its own dialog.
     */
    private final String tag;

    /**
     * Hour and minute are kept as the picker gives them, without any check.
     */
    private final int hour;

    private final int minute;

    public TimePickResultEvent(String tag, int hour, int minute) {
        this.tag = tag;
        this.hour = hour;
        this.minute = minute;
    }

    public String getTag() {
        return tag;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
