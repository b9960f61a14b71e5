/*
 * Process kinds with integer codes, 0 for a normal process and 1 for a lottery. getType returns
 * the code and getEntries lists both constants in declaration order.
 */
package com.elvovel.app.florida.modules.live.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

// 流程类型枚举类
public enum ProcessTypeEnum {
    /**
     * 正常流程
     */
    PROCESS(0),
    /**
     * 抽奖
     */
    PRIZE(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    private ProcessTypeEnum(int type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<ProcessTypeEnum> getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
