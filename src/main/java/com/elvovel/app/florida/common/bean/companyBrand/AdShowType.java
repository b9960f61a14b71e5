/*
 * Maps each of three constants to a fixed integer code from 1 to 3, read through getValue;
 * getEntries returns a list built once from values().
 */
package com.elvovel.app.florida.common.bean.companyBrand;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * @see(广告类型)
 */
public enum AdShowType {
    LIVE(1),
    VIDEO(2),
    PICTURE(3);
    
    private static final EnumEntries<AdShowType> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    private AdShowType(int i) {
        this.value = i;
    }

    @NotNull
    public static EnumEntries<AdShowType> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
