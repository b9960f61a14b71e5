/*
 * Enum of payload kinds with one constant, SEND_STATUS, plus a cached Kotlin EnumEntries list of
 * its values.
 */
package com.elvovel.app.messageKit.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum MessagePayloadEnum {
    SEND_STATUS;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MessagePayloadEnum> getEntries() {
        return ENTRIES;
    }
}
