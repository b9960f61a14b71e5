/*
 * Lists the two status-change kinds a query can report, each paired with its wire string:
 * "sseReady" for SSE_READY and "no_result" for NO_RESULT. getEntries returns a list built once
 * from values().
 */
package com.elvovel.app.aiCopilot.search.chat.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum AISearchStatusChangedType {
    SSE_READY("sseReady"),
    NO_RESULT("no_result"), // 该提问暂无结果
    ;

    private static final EnumEntries<AISearchStatusChangedType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String type;

    AISearchStatusChangedType(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<AISearchStatusChangedType> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}
