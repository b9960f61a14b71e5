/*
 * Three job tab kinds, each carrying a fixed integer code from 0 to 2, read through getType.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.constant;

public enum JobTabType {
    JOB_NORMAL(0),
    SPECIAL_PERFORMANCE(1),
    TYRANT_PEN(2),
    ;

    JobTabType(int type) {
        this.type = type;
    }

    private final int type;

    public final int getType() {
        return this.type;
    }

}
