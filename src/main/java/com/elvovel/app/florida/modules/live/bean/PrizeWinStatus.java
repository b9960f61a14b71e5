/*
 * Prize result states as string codes: "0" not won, "1" won, "2" not joined, "3" joined but not
 * yet drawn. getValue returns the code and getEntries lists all four constants.
 */
package com.elvovel.app.florida.modules.live.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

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
     * Built once from values(), keeping declaration order NOT_WIN, WIN, NOT_JOIN, JOINED.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    private PrizeWinStatus(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<PrizeWinStatus> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
