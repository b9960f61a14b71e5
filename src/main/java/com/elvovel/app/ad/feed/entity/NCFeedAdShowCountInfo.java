/*
 * Holds a show count and a timestamp as plain mutable fields; nothing here links the two or
 * validates either value.
 */
package com.elvovel.app.ad.feed.entity;

public final class NCFeedAdShowCountInfo {
    private int count;
    private long time;

    public final int getCount() {
        return this.count;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setTime(long time) {
        this.time = time;
    }
}
