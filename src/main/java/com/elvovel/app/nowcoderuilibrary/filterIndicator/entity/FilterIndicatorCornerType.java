/*
 * Two corner sizes a filter indicator can take, BIG and SMALL; SMALL is the value the filter
 * data's default-argument constructor picks.
 */
package com.elvovel.app.nowcoderuilibrary.filterIndicator.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum FilterIndicatorCornerType {
    BIG,
    SMALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FilterIndicatorCornerType> getEntries() {
        return $ENTRIES;
    }
}
