/*
 * Enumerates three message types, NORMAL, SYSTEM and AUTHORITY, each carrying a string code from
 * "1" to "3" read through getValue, with getEntries exposing the entries.
 */
package com.elvovel.app.florida.modules.live.bean.webSocket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum MsgType {
    NORMAL("1"),
    SYSTEM("2"),
    AUTHORITY("3");
    
    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries<MsgType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<MsgType> getEntries() {
        return entries;
    }

    private MsgType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
