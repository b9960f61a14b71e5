package com.elvovel.app.florida.modules.bigSearch.recommendV2.entity;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * Declaration order is the tab order in the hot-list pager, and the title is the tab label.
 */
public enum BigSearchRecommendRank {
    HOT_CONTENT("全站热帖"),
    HOT_SUBJECT("热议话题"),
    CREATION("创作者周榜");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    private final String title;

    BigSearchRecommendRank(String str) {
        this.title = str;
    }

    @NonNull2
    public final String getTitle() {
        return this.title;
    }

    @NonNull2
    public static EnumEntries<BigSearchRecommendRank> getEntries() {
        return $ENTRIES;
    }
}
