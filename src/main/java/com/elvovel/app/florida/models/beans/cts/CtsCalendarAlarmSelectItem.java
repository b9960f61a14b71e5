package com.elvovel.app.florida.models.beans.cts;

/**
 * One reminder choice of a calendar event: how many seconds before the start it fires (1 means
 * "no reminder"), its label, and whether it is chosen.
 */
public class CtsCalendarAlarmSelectItem {

    /**
     * Seconds before the start; 1 is the no-reminder choice, never a one-second alarm.
     */
    private final int timeSecondOffset;

    private final String name;

    /**
     * The only mutable field, so a chooser can move the selection without rebuilding items.
     */
    private boolean selected;

    public CtsCalendarAlarmSelectItem(int timeSecondOffset, String name, boolean selected) {
        this.timeSecondOffset = timeSecondOffset;
        this.name = name;
        this.selected = selected;
    }

    public int getTimeSecondOffset() {
        return timeSecondOffset;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
