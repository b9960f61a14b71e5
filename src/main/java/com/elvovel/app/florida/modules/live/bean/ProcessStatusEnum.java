/*
 * Process states carrying integer codes, 0 not started, 1 in progress and 2 ended. getType returns
 * the code and getEntries lists the three constants in declaration order.
 */
package com.elvovel.app.florida.modules.live.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

// 流程状态枚举类
public enum ProcessStatusEnum {
    /**
     * 未开始
     */
    PROCESS_NOT_BEGIN(0),
    /**
     * 进行中
     */
    PROCESS_ING(1),
    /**
     * 结束
     */
    PROCESS_END(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    private ProcessStatusEnum(int type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<ProcessStatusEnum> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the int code, not the ordinal, although both happen to match here.
     */
    public final int getType() {
        return this.type;
    }
}
