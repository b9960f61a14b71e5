/*
 * Holds a daily check-in summary: whether the check-in is done today, the day count, counts of
 * submissions, videos and answered questions, and the Circle used for the daily check-in. It is
 * plain get/set storage with no logic.
 */
package com.elvovel.app.florida.models.beans.feed;

import java.io.Serializable;

public class ClockVo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The accessors isClockToday()/setClockToday() make this a bean property named clockToday,
     * which can differ from the field name that a field-based mapper would use.
     */
    private boolean isClockToday;
    private int clockDay;
    private int submissionCount;
    private int vodCount;
    private int doneQuestionCount;
    /**
     * The reference is returned and stored as is, with no copy and no null check.
     */
    private Circle circleForDailyClock;

    public Circle getCircleForDailyClock() {
        return circleForDailyClock;
    }

    public int getClockDay() {
        return clockDay;
    }

    public int getDoneQuestionCount() {
        return doneQuestionCount;
    }

    public int getSubmissionCount() {
        return submissionCount;
    }

    public int getVodCount() {
        return vodCount;
    }

    public boolean isClockToday() {
        return isClockToday;
    }

    public void setCircleForDailyClock(Circle circleForDailyClock) {
        this.circleForDailyClock = circleForDailyClock;
    }

    public void setClockDay(int clockDay) {
        this.clockDay = clockDay;
    }

    public void setClockToday(boolean clockToday) {
        isClockToday = clockToday;
    }

    public void setDoneQuestionCount(int doneQuestionCount) {
        this.doneQuestionCount = doneQuestionCount;
    }

    public void setSubmissionCount(int submissionCount) {
        this.submissionCount = submissionCount;
    }

    public void setVodCount(int vodCount) {
        this.vodCount = vodCount;
    }

}
