package com.elvovel.app.nowcoderuilibrary.filterIndicator.entity;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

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

    /**
     * Built once from values(), so getEntries keeps the declaration order, CUSTOM then NORMAL.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<FilterIndicatorType> getEntries() {
        return $ENTRIES;
    }
}
