/*
 * Names two scenes in which a paper item appears, a practice list and a history list, with the
 * constants cached once for getEntries.
 */
package com.elvovel.app.ncquestionbank.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

public enum PaperItemScene {
    IN_PRACTICE_LIST,
    IN_HISTORY_LIST;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<PaperItemScene> getEntries() {
        return ENTRIES;
    }
}
