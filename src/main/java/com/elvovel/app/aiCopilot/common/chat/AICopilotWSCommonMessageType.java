/*
 * Lists the common websocket message types, each holding an int type code. MESSAGE, with code 0,
 * is the only constant, and getEntries exposes the constants as a Kotlin EnumEntries list.
 */
package com.elvovel.app.aiCopilot.common.chat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * 公共websocket消息类型
 */
public enum AICopilotWSCommonMessageType {

    MESSAGE(0);

    private final int type;

    AICopilotWSCommonMessageType(int type) {
        this.type = type;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static @NotNull EnumEntries<AICopilotWSCommonMessageType> getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }
}
