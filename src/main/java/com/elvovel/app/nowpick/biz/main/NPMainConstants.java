/*
 * Defines the bottom tabs of the main screen as an enum that pairs each tab with a position index
 * and a name string. HOME and SEARCH share index 0, so index lookups cannot tell them apart.
 */
package com.elvovel.app.nowpick.biz.main;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public interface NPMainConstants {
    enum NPMainTab {
        HOME(0, "candidates"),
        SEARCH(0, "search"),
        MSG(1, "message"),
        RESUME(2, "resume"),
        MINE(3, "mine");

        private static final EnumEntries<NPMainTab> ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int index;
        @NotNull
        private final String tabName;

        NPMainTab(int index, String tabName) {
            this.index = index;
            this.tabName = tabName;
        }

        @NotNull
        public static EnumEntries<NPMainTab> getEntries() {
            return ENTRIES;
        }

        public final int getIndex() {
            return index;
        }

        @Nullable
        public final NPMainTab getByIndex(int index) {
            // Scans in declaration order and returns the first match, so index 0 yields HOME and
            // never SEARCH; an index with no tab gives null.
            for (NPMainTab npMainTab : NPMainTab.values()) {
                if (npMainTab.getIndex() == index) {
                    return npMainTab;
                }
            }
            return null;
        }

        @NotNull
        public final String getTabName() {
            return tabName;
        }
    }
}
