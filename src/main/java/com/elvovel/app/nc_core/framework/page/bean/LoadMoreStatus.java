package com.elvovel.app.nc_core.framework.page.bean;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * Load-more footer states; the entries list reflects declaration order.
 */
public enum LoadMoreStatus {
    Complete,
    Loading,
    Fail,
    End;
    @NonNull2
    public static EnumEntries<LoadMoreStatus> getEntries() {
        return $ENTRIES;
    }
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
