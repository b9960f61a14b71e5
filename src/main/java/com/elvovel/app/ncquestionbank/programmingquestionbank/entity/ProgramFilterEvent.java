package com.elvovel.app.ncquestionbank.programmingquestionbank.entity;

import unnamed.Nullable2;

/**
 * Wraps the chosen filter. The filter may be null, so receivers must check it first.
 */
public final class ProgramFilterEvent {
    @Nullable2
    private final ProgramFilterSiftData filterSiftData;

    public ProgramFilterEvent(@Nullable2 ProgramFilterSiftData filterSiftData) {
        this.filterSiftData = filterSiftData;
    }

    @Nullable2
    public final ProgramFilterSiftData getFilterSiftData() {
        return this.filterSiftData;
    }
}
