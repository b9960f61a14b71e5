package com.elvovel.app.track.entity;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

public enum ExposurePolicy {
    ONCE, // 仅曝光一次
    EVERY_TIME; // 每次都曝光

    /**
     * getEntries returns this one list built from values() when the class loads, so every call
     * sees the same entries in declaration order: ONCE, then EVERY_TIME.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<ExposurePolicy> getEntries() {
        return $ENTRIES;
    }
}
