/*
 * Lottery states, each carrying a string code: "0" not started, "1" running, "2" ended. getValue
 * returns the code and getEntries returns every constant.
 */
package com.elvovel.app.florida.modules.live.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

// 抽奖状态枚举类
public enum LotteryStatus {
    /**
     * 抽奖未开始
     */
    LOTTERY_NOT_BEGIN("0"),
    /**
     * 抽奖开始
     */
    LOTTERY_ING("1"),
    /**
     * 抽奖结束
     */
    LOTTERY_END("2");

    /**
     * Built once from values(), so entries keep the declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    LotteryStatus(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<LotteryStatus> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
