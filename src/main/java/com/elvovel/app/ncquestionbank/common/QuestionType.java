/*
 * Maps two question kinds to integer codes, 0 and 1, read through getType.
 */
package com.elvovel.app.ncquestionbank.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

public enum QuestionType {
    EXPOUND(0),
    WRITTEN(1);

    private final int type;

    /**
     * Entries are cached once at class load for getEntries.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    QuestionType(int type) {
        this.type = type;
    }

    @NonNull
    public static EnumEntries<QuestionType> getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
