package com.elvovel.app.messageKit.enums;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * Keys for partial payload updates of a message item.
 */
public enum MessagePayloadEnum {
    SEND_STATUS;

    /**
     * Built once from values() so getEntries returns the same list on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<MessagePayloadEnum> getEntries() {
        return ENTRIES;
    }
}
