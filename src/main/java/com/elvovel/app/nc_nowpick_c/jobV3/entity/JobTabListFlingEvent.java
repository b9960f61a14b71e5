/*
 * An immutable serializable event that carries one integer distance. It is set once in the
 * constructor and read through getDistance, and its Companion holds nothing.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * 职位列表快速滑动事件
 **/
public final class JobTabListFlingEvent implements Serializable {
    /**
     * A fixed version ID keeps serialized instances compatible while the distance field stays the
     * same.
     */
    private static final long serialVersionUID = 1L;

    private final int distance;

    public JobTabListFlingEvent(int distance) {
        this.distance = distance;
    }

    public final int getDistance() {
        return this.distance;
    }

    @NotNull
    public static final Companion Companion = new Companion();
    public static final class Companion {
        private Companion() {
        }
    }

}
