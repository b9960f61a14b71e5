/*
 * Names two paper kinds, written and interview, and caches the constant list once for getEntries.
 */
package com.elvovel.app.ncquestionbank.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

public enum CompanyPaperType {
    WRITEN,
    INTERVIEW;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<CompanyPaperType> getEntries() {
        return ENTRIES;
    }
}
