/*
 * Shared constants for the browsing history module: server paths for listing history, deleting
 * selected entries and deleting all entries, plus the edit states the history screen moves
 * through.
 */
package com.elvovel.app.florida.modules.browsingHistory;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public interface BrowsingHistroyConstants {

    public interface Api {
        @NotNull String URL_BROWSING_HISTORY_DELETE = "/api/sparta/user/app/content/delete/history";
        @NotNull String URL_BROWSING_HISTORY_DELETE_ALL = "/api/sparta/user/app/content/delete/all";
        @NotNull String URL_BROWSING_HISTORY_LIST = "/api/sparta/user/app/content/browsing-history";
        /**
         * Companion holds the same three paths as static finals with identical values, so either
         * copy may be read; a change to one path must be made in both places.
         */
        @NotNull
        Companion companion = Companion.instance;

        public static final class Companion {
            static final Companion instance = new Companion();
            @NotNull public static final String URL_BROWSING_HISTORY_LIST="/api/sparta/user/app/content/browsing-history";
            @NotNull public static final String URL_BROWSING_HISTORY_DELETE="/api/sparta/user/app/content/delete/history";
            @NotNull public static final String URL_BROWSING_HISTORY_DELETE_ALL="/api/sparta/user/app/content/delete/all";

            private Companion() { }
        }
    }

    enum EditStatus {
        IDLE, DISABLE, EDITING;

        /**
         * Built once from values() when the enum loads, so getEntries returns the same list in
         * declaration order: IDLE, DISABLE, EDITING.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<EditStatus> getEntries() {
            return $ENTRIES;
        }
    }
}
