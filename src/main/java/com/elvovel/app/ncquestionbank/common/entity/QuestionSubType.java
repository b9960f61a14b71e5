/*
 * Question subtypes with integer codes, AI as 1 and ESSAY as 2, read through getType; getEntries
 * lists them in declaration order. No method maps a code back to a constant.
 */
package com.elvovel.app.ncquestionbank.common.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum QuestionSubType {
    AI(1),
    ESSAY(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    @NotNull
    public static EnumEntries<QuestionSubType> getEntries() {
        return $ENTRIES;
    }

    QuestionSubType(int value) {
        this.type = value;
    }

    public final int getType() {
        return this.type;
    }
}
