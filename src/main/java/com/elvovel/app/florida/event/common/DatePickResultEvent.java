package com.elvovel.app.florida.event.common;

/**
 * The date picked in a date dialog (month as the picker gives it).
 */
public class DatePickResultEvent {

    private final int year;

    /**
     * Not adjusted here, so receivers must apply the picker's own month base.
     */
    private final int month;

    private final int day;

    public DatePickResultEvent(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
