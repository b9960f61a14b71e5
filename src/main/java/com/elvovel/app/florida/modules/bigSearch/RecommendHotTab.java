package com.elvovel.app.florida.modules.bigSearch;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * Tabs of the recommended hot list. Declaration order sets the order in entries.
 */
public enum RecommendHotTab {
    CONTENT,
    SUBJECT;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<RecommendHotTab> getEntries() {
        return ENTRIES;
    }
}
