/*
 * Sort options for a search list, each pairing a request type string with a Chinese display title.
 */
package com.elvovel.app.florida.modules.bigSearch;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum SearchAllSort {
    DEFAULT("", "默认"),
    NEW("create", "最新");
    /**
     * Built once from values(), so getEntries keeps declaration order: DEFAULT, then NEW.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String title;

    @NotNull
    private final String type;

    /**
     * Takes the type first and the title second, which is the reverse of the field order above.
     */
    SearchAllSort(String type, String title) {
        this.type = type;
        this.title = title;
    }

    @NotNull
    public static EnumEntries<SearchAllSort> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
