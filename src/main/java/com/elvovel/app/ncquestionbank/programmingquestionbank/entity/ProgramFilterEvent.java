/*
 * Immutable holder wrapping one nullable ProgramFilterSiftData, fixed at construction and read
 * back through its getter; a null value is accepted and returned as is.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.entity;

import org.jetbrains.annotations.Nullable;

public final class ProgramFilterEvent {
    @Nullable
    private final ProgramFilterSiftData filterSiftData;

    public ProgramFilterEvent(@Nullable ProgramFilterSiftData filterSiftData) {
        this.filterSiftData = filterSiftData;
    }

    @Nullable
    public final ProgramFilterSiftData getFilterSiftData() {
        return this.filterSiftData;
    }
}
