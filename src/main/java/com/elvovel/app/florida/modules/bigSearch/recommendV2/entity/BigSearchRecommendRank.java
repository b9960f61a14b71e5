/*
 * Lists the three rank tabs of the search recommendation pager with their display titles.
 * Declaration order fixes the order of the entries list, and so the page order when those entries
 * are given to the pager adapter.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum BigSearchRecommendRank {
    HOT_CONTENT("全站热帖"),
    HOT_SUBJECT("热议话题"),
    CREATION("创作者周榜");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String title;

    BigSearchRecommendRank(String str) {
        this.title = str;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public static EnumEntries<BigSearchRecommendRank> getEntries() {
        return $ENTRIES;
    }
}
