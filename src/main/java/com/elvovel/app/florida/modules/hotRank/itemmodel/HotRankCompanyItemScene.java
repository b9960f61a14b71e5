package com.elvovel.app.florida.modules.hotRank.itemmodel;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * Layout variant. In HotRankCompanyItemModel, only SEARCH changes the styling. HOME and OTHERS
 * render the same.
 */
public enum HotRankCompanyItemScene {
    SEARCH,
    HOME,
    OTHERS;

    private static final EnumEntries<HotRankCompanyItemScene> entries = EnumEntriesKt.enumEntries(values());

    @NonNull2
    public static EnumEntries<HotRankCompanyItemScene> getEntries() {
        return entries;
    }
}
