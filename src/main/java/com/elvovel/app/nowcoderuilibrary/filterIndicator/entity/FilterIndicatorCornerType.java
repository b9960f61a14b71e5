package com.elvovel.app.nowcoderuilibrary.filterIndicator.entity;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * Shared by this filter indicator package; IFilterIndicatorData uses SMALL when no corner type is
 * given.
 */
public enum FilterIndicatorCornerType {
    BIG,
    SMALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<FilterIndicatorCornerType> getEntries() {
        return $ENTRIES;
    }
}
