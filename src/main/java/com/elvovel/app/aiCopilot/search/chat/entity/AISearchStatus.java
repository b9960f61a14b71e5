/*
 * Models the answer lifecycle as four states with numeric codes, plus two predicates derived from
 * the current state.
 */
package com.elvovel.app.aiCopilot.search.chat.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

// 答案状态 1 - 搜索中 2 - 应用SSE中 3 - 结束应用SSE 4 - AI答案卡片思考中
public enum AISearchStatus {
    SEARCHING(1),
    SSE_ING(2),
    FINISHED(3),
    THINKING(4)
    ;

    private static final EnumEntries<AISearchStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int status;

    AISearchStatus(int status) {
        this.status = status;
    }

    @NotNull
    public static EnumEntries<AISearchStatus> getEntries() {
        return ENTRIES;
    }

    public final int getStatus() {
        return status;
    }

    // 是否正在应答中 [返回状态2和4时]
    public final boolean isAnswering() {
        // Unlike isInProcessing, this returns false for SEARCHING, so a query still waiting for
        // results counts as processing but not yet answering; FINISHED is false in both.
        return this == SSE_ING || this == THINKING;
    }

    // 是否正在处理中 [返回状态1、2、4]
    public final boolean isInProcessing() {
        return this != FINISHED;
    }
}
