/*
 * Describes the company home sub-page tabs, and each constant carries a display label, a string
 * key and an integer value, all read through getters. The integer values don't follow declaration
 * order (WEEKLY 1, ENDING 2, COMING 3, COLLECTION 5), so ordinal() and getTabValue give different
 * numbers. getEntries iterates in declaration order, not by value.
 */
package com.elvovel.app.company.home_company.subpage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum HomeCompanySubPageEnum {
    WEEKLY("每周精选","weekly",1),
    COMING("抢先投","coming",3),
    ENDING("倒计时","ending",2),
    COLLECTION("我的收藏","collection",5);

    private static final EnumEntries<HomeCompanySubPageEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String tabName;
    private final String tabKey;
    private final int tabValue;

    HomeCompanySubPageEnum(String tabName, String tabKey, int tabValue) {
        this.tabName = tabName;
        this.tabKey = tabKey;
        this.tabValue = tabValue;
    }

    @NotNull
    public static EnumEntries<HomeCompanySubPageEnum> getEntries() {
        return $ENTRIES;
    }

    public final String getTabKey() {
        return tabKey;
    }

    public final String getTabName() {
        return tabName;
    }

    public final int getTabValue() {
        return tabValue;
    }
}
