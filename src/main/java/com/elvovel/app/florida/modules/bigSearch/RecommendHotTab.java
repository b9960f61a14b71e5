/*
 * Two tab choices, CONTENT and SUBJECT; getEntries returns a list built once from values(), kept
 * in declaration order.
 */
package com.elvovel.app.florida.modules.bigSearch;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum RecommendHotTab {
    CONTENT,
    SUBJECT;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RecommendHotTab> getEntries() {
        return ENTRIES;
    }
}
