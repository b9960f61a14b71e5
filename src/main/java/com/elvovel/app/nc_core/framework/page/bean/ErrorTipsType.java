/*
 * Enumerates three kinds of error tip: no network, no data and a data error. getEntries returns a
 * fixed list built once from values() when the class loads.
 */
package com.elvovel.app.nc_core.framework.page.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum ErrorTipsType {
    ERROR_TIPS_TYPE_NO_NETWORK,
    ERROR_TIPS_TYPE_NO_DATA,
    ERROR_TIPS_TYPE_DATA_ERROR;
    @NotNull
    public static EnumEntries<ErrorTipsType> getEntries() {
        return $ENTRIES;
    }
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
