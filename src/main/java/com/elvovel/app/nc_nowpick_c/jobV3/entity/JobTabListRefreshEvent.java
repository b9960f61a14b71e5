/*
 * An immutable serializable request to refresh a job list tab. It bundles the target tab index
 * with the clearForce and scrollTop flags. All three are fixed at construction and only read
 * afterward, so a new event is needed for each refresh request.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * 刷新列表页
 */
public final class JobTabListRefreshEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int targetTabIndex;
    private final boolean clearForce;
    private final boolean scrollTop;

    /**
     * The argument order is index, clearForce, scrollTop. Both flags are booleans, so swapping
     * them still compiles but changes the behavior.
     */
    public JobTabListRefreshEvent(int targetTabIndex, boolean clearForce, boolean scrollTop) {
        this.targetTabIndex = targetTabIndex;
        this.clearForce = clearForce;
        this.scrollTop = scrollTop;
    }

    public final boolean getClearForce() {
        return this.clearForce;
    }

    public final boolean getScrollTop() {
        return this.scrollTop;
    }

    public final int getTargetTabIndex() {
        return this.targetTabIndex;
    }

    @NotNull
    public static final Companion Companion = new Companion();
    public static final class Companion {
        private Companion() {
        }
    }
}
