/*
 * Win states as string codes, with the same four constants and codes as PrizeWinStatus. getValue
 * returns the code and getEntries lists every constant.
 */
package com.elvovel.app.florida.modules.live.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

// 中奖状态枚举类
public enum WinStatus {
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
     * Created once from values(), in declaration order NOT_WIN, WIN, NOT_JOIN, JOINED.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    private WinStatus(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<WinStatus> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
