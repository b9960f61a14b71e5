/*
 * Names the two socket message type codes: 1 for a new message and 2 for a query status change.
 * getType returns the code that is matched against a message's msgType.
 */
package com.elvovel.app.aiCopilot.search.net.ws;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum AISearchWSMessageType {
    ON_NEW_MESSAGE(1),
    QUERY_STATUS_CHANGED(2);

    private static final EnumEntries<AISearchWSMessageType> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int type;

    AISearchWSMessageType(int type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<AISearchWSMessageType> getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return type;
    }
}
