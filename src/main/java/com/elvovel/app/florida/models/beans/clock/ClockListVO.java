package com.elvovel.app.florida.models.beans.clock;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps one page of check-in posts together with a flag telling whether more pages follow; both
 * are plain fields with getters and setters.
 */
public class ClockListVO implements Serializable {

    private boolean hasMore;

    private List<ClockInfoVo> clockList;

    public List<ClockInfoVo> getClockList() {
        return clockList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setClockList(List<ClockInfoVo> clockList) {
        this.clockList = clockList;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
