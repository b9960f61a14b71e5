/*
 * Three terminal kinds, each carrying a string: INTELLIGENT is "commonTest", TOPIC "designTest"
 * and ESSAY "multilevelDesignTest". getValue returns it, and getEntries lists the constants in
 * declaration order.
 */
package com.elvovel.app.ncquestionbank.common.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum QuestionTerminalType {
    INTELLIGENT("commonTest"),
    TOPIC("designTest"),
    ESSAY("multilevelDesignTest");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<QuestionTerminalType> getEntries() {
        return $ENTRIES;
    }

    QuestionTerminalType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
