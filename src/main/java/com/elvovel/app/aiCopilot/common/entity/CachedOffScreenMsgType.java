/*
 * Two kinds of message cached while off screen, delayed or immediate. getEntries returns the list,
 * which is built once from values().
 */
package com.elvovel.app.aiCopilot.common.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum CachedOffScreenMsgType {
    // 延时消息
    DELAYED,
    // 即时消息
    IMMEDIATE;

    private static final EnumEntries<CachedOffScreenMsgType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CachedOffScreenMsgType> getEntries() {
        return ENTRIES;
    }
}
