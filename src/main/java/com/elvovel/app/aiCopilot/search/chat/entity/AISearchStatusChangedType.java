package com.elvovel.app.aiCopilot.search.chat.entity;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

public enum AISearchStatusChangedType {
    SSE_READY("sseReady"),
    NO_RESULT("no_result"), // 该提问暂无结果
    ;

    private static final EnumEntries<AISearchStatusChangedType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    private final String type;

    /**
     * The wire value is camelCase for one constant and snake_case for the other; match the exact
     * string.
     */
    AISearchStatusChangedType(String type) {
        this.type = type;
    }

    @NonNull2
    public static EnumEntries<AISearchStatusChangedType> getEntries() {
        return ENTRIES;
    }

    @NonNull2
    public final String getType() {
        return type;
    }
}
