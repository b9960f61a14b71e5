/*
 * Two indicator kinds; NORMAL is the default in the filter data's default-argument constructor,
 * and getEntries returns a list built once from values() when the class loads.
 */
package com.elvovel.app.nowcoderuilibrary.filterIndicator.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * 筛选器类型
 */
public enum FilterIndicatorType {
    /*
    特定项目特定处理
    */
    CUSTOM,
    /*
    不需特别业务处理
    */
    NORMAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FilterIndicatorType> getEntries() {
        return $ENTRIES;
    }
}
