package com.elvovel.app.florida.modules.bigSearch;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * Sort options for the all-results search. type is the value sent; title is the label shown.
 */
public enum SearchAllSort {
    /**
     * Empty type means no explicit sort is requested.
     */
    DEFAULT("", "默认"),
    NEW("create", "最新");
    /**
     * Entries keep declaration order, so DEFAULT comes first.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    private final String title;

    @NonNull2
    private final String type;

    SearchAllSort(String type, String title) {
        this.type = type;
        this.title = title;
    }

    @NonNull2
    public static EnumEntries<SearchAllSort> getEntries() {
        return ENTRIES;
    }

    @NonNull2
    public final String getTitle() {
        return this.title;
    }

    @NonNull2
    public final String getType() {
        return this.type;
    }
}
