package com.elvovel.app.florida.modules.live.bean;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

// 奖品中奖状态枚举类
public enum PrizeWinStatus {
    /**
     * 未中奖
     */
    NOT_WIN("0"),
    /**
     * 中奖
     */
    WIN("1"),
    /**
     * 未参与
     */
    NOT_JOIN("2"),
    /**
     * 已参与，没中奖也没开奖
     */
    JOINED("3");

    /**
     * Holds all constants in declaration order and is created once.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull2
    private final String value;

    private PrizeWinStatus(String value) {
        this.value = value;
    }

    @NonNull2
    public static EnumEntries<PrizeWinStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * The codes are strings "0".."3". This has the same values as WinStatus, so the two must be
     * kept in step if either changes.
     */
    @NonNull2
    public final String getValue() {
        return this.value;
    }
}
