/*
 * Enumerates two message levels, FREE and TOP, each carrying a fixed string code ("1" and "2")
 * read through getValue, with getEntries returning the entry list built once from values().
 */
package com.elvovel.app.florida.modules.live.bean.webSocket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum MsgLevel {
    FREE("1"),
    TOP("2");
    
    /**
     * Built once when the class loads, in declaration order, so FREE comes before TOP.
     */
    private static final EnumEntries<MsgLevel> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<MsgLevel> getEntries() {
        return entries;
    }

    private MsgLevel(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
