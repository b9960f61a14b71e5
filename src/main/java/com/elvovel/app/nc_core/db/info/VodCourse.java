/*
 * Lists four VOD course constants, each paired with a fixed int code from 1401 to 1404 in
 * declaration order, and exposes those codes and the constant list.
 */
package com.elvovel.app.nc_core.db.info;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum VodCourse {
    VOD_COURSE(1401),
    VOD_CHAPTER(1402),
    VOD_SECTION(1403),
    VODSECTION_ANSWER(1404),
    ;

    private final int value;

    VodCourse(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<VodCourse> getEntries() {
        return entries;
    }

    /**
     * The list is built once from values(), so entries keeps declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
