/*
 * Lists four load-more states (Complete, Loading, Fail and End), with getEntries returning a list
 * built once from values() when the class loads.
 */
package com.elvovel.app.nc_core.framework.page.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum LoadMoreStatus {
    Complete,
    Loading,
    Fail,
    End;
    @NotNull
    public static EnumEntries<LoadMoreStatus> getEntries() {
        return $ENTRIES;
    }
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
