package com.elvovel.app.aiCopilot.common.entity;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * Declaration order fixes the entries' ordinal values and the order returned by getEntries().
 */
public enum CachedOffScreenMsgType {
    // 延时消息
    DELAYED,
    // 即时消息
    IMMEDIATE;

    private static final EnumEntries<CachedOffScreenMsgType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<CachedOffScreenMsgType> getEntries() {
        return ENTRIES;
    }
}
