/*
 * Defines the two exposure reporting policies, ONCE and EVERY_TIME, and exposes them as a cached
 * Kotlin EnumEntries list in declaration order.
 */
package com.elvovel.app.track.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum ExposurePolicy {
    ONCE, // 仅曝光一次
    EVERY_TIME; // 每次都曝光

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ExposurePolicy> getEntries() {
        return $ENTRIES;
    }
}
