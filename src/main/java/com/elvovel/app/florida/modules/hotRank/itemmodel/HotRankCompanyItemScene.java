/*
 * Chooses how a company hot-rank row is styled: SEARCH gets compact text and padding, and HOME and
 * OTHERS get the default.
 */
package com.elvovel.app.florida.modules.hotRank.itemmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum HotRankCompanyItemScene {
    SEARCH,
    HOME,
    OTHERS;

    private static final EnumEntries<HotRankCompanyItemScene> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HotRankCompanyItemScene> getEntries() {
        return entries;
    }
}
