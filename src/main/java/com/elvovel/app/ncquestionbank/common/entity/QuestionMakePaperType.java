/*
 * Two ways of making a paper, each tied to a string: ACKNOWLEDGE to "intelligent" and EXIST_PAPER
 * to "official". getEntries lists both in declaration order, and no reverse lookup from the string
 * is given.
 */
package com.elvovel.app.ncquestionbank.common.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum QuestionMakePaperType {
    ACKNOWLEDGE("intelligent"),
    EXIST_PAPER("official");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<QuestionMakePaperType> getEntries() {
        return $ENTRIES;
    }

    QuestionMakePaperType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
