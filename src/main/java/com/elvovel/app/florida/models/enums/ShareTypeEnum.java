/*
 * Share content kinds keyed by int code; UNKNOW uses -1, apart from the positive codes 1 to 5.
 */
package com.elvovel.app.florida.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum ShareTypeEnum {
    UNKNOW(-1),
    TEXT(1),
    LINK(2),
    IMAGE(3),
    MINIPROGRAM(4),
    FILE(5);

    /**
     * Built once from values(); it exposes all six constants through getEntries.
     */
    private static final EnumEntries<ShareTypeEnum> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    ShareTypeEnum(int i) {
        this.value = i;
    }

    @NotNull
    public static EnumEntries<ShareTypeEnum> getEntries() {
        return entries;
    }

    public final int getValue() {
        return value;
    }

    /**
     * True only for TEXT, LINK and IMAGE; UNKNOW, MINIPROGRAM and FILE return false.
     */
    public final boolean supportFeed() {
        return this == LINK || this == IMAGE || this == TEXT;
    }
}
