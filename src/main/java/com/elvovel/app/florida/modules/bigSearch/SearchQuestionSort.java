package com.elvovel.app.florida.modules.bigSearch;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * Sort options for question search; type is the value sent and title the displayed label.
 */
public enum SearchQuestionSort {
    /**
     * Empty type means default ordering, with no sort key.
     */
    DEFAULT("", "默认"),
    NEW("create", "最新"),
    HOT("hot", "最热");
    /**
     * Entries follow declaration order: DEFAULT, NEW, HOT.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    private final String title;

    @NonNull2
    private final String type;

    SearchQuestionSort(String type, String title) {
        this.type = type;
        this.title = title;
    }

    @NonNull2
    public static EnumEntries<SearchQuestionSort> getEntries() {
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
