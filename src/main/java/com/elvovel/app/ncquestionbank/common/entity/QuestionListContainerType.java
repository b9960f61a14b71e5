/*
 * Fixed set of four question-list container kinds, each holding a string value returned by
 * getValue; getEntries lists the constants in declaration order. No method here maps a string back
 * to a constant.
 */
package com.elvovel.app.ncquestionbank.common.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum QuestionListContainerType {
    MULTILEVEL("multilevelKnowledge"),
    TILING("tilingKnowledge"),
    OFFICIAL_PAPER("officialPaper"),
    ONLINE_CODING("onlineCoding");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<QuestionListContainerType> getEntries() {
        return $ENTRIES;
    }

    QuestionListContainerType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
