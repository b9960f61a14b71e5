/*
 * Enumerates the categories an SSE chunk can carry, each holding its exact wire string in type.
 * Two constants differ from their names: TRACK_PARAM carries "RESULT_GIO_PARAM" and NO_RESULT
 * carries "ERROR", so matching must use getType rather than name().
 */
package com.elvovel.app.aiCopilot.search.chat.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum AISearchSSECategory {
    REFERENCE("REFERENCE"), // 接口返回的是大模型的回复
    RELATED_QUESTION("RELATED_QUESTION"), // 接口返回的是大模型的回复【猜你想问】
    THINK("THINK"), // 接口返回的是大模型的思考
    TEXT("TEXT"), // 接口返回的是文本
    TRACK_PARAM("RESULT_GIO_PARAM"), // sse埋点数据
    NO_RESULT("ERROR"), // 无结果
    ;

    private static final EnumEntries<AISearchSSECategory> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String type;

    AISearchSSECategory(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<AISearchSSECategory> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}
