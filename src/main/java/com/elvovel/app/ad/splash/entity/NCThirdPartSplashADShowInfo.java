/*
 * Pairs a last-show timestamp with an int count as plain mutable fields; setters store values as
 * given, and nothing in this class resets the count when a day changes.
 */
package com.elvovel.app.ad.splash.entity;

public final class NCThirdPartSplashADShowInfo {
    private long lastShowTime;
    private int todayShowTime;

    public final long getLastShowTime() {
        return this.lastShowTime;
    }

    public final int getTodayShowTime() {
        return this.todayShowTime;
    }

    public final void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public final void setTodayShowTime(int todayShowTime) {
        this.todayShowTime = todayShowTime;
    }
}
