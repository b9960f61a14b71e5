/*
 * Lists the developer-tool row kinds, each with a fixed int that DevItemAdapter uses as its
 * RecyclerView view type.
 */
package com.elvovel.app.nc_devutil;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DevUtilItemType {
    JUMP(1),
    SWITCH(2),
    INPUT(3),
    DIVIDE(4),
    SHOW(5),
    CLOSE(6);

    /**
     * Built once from values(), in declaration order, and returned by getEntries.
     */
    private static final EnumEntries<DevUtilItemType> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    private DevUtilItemType(int i) {
        this.value = i;
    }

    public static EnumEntries<DevUtilItemType> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
