/*
 * Carries display values for a user's clock-in state: a day count, a rank String, pre-built
 * month-day and week-day strings, and a flag for whether the user clocked in today. The class only
 * stores these values and derives none of them.
 */
package com.elvovel.app.florida.models.beans.profile;

import java.io.Serializable;

public class ClockRecordView implements Serializable {
    private static final long serialVersionUID = 1;
    private int clockDay;
    /**
     * The rank is a String, not a number, so any ordering or arithmetic has to parse it first.
     */
    private String clockRank;
    /**
     * The field is named isClockToday, but its accessors are isClockToday() and setClockToday().
     * Bean-style tools therefore see a property called clockToday, while field-based mappers see
     * isClockToday, and a rename must keep both in step.
     */
    private boolean isClockToday;
    private String monthDayStr;
    private long userId;
    private String weekDayStr;

    public int getClockDay() {
        return this.clockDay;
    }

    public String getClockRank() {
        return this.clockRank;
    }

    public String getMonthDayStr() {
        return this.monthDayStr;
    }

    public long getUserId() {
        return this.userId;
    }

    public String getWeekDayStr() {
        return this.weekDayStr;
    }

    public boolean isClockToday() {
        return this.isClockToday;
    }

    public void setClockDay(int clockDay) {
        this.clockDay = clockDay;
    }

    public void setClockRank(String clockRank) {
        this.clockRank = clockRank;
    }

    public void setClockToday(boolean isClockToday) {
        this.isClockToday = isClockToday;
    }

    public void setMonthDayStr(String monthDayStr) {
        this.monthDayStr = monthDayStr;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWeekDayStr(String weekDayStr) {
        this.weekDayStr = weekDayStr;
    }
}
