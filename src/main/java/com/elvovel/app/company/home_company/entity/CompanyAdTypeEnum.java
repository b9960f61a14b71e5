/*
 * Lists ad placement types, each tied to a fixed integer code that getValue returns. getEntries
 * returns a Kotlin EnumEntries list built once from values(), so it follows declaration order.
 */
package com.elvovel.app.company.home_company.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum CompanyAdTypeEnum {
    BANNER(201),
    ELITE(202),
    WEEKLY_RECOMMEND(203)
    ;

    private static final EnumEntries<CompanyAdTypeEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    public final int getValue() {
        return value;
    }

    CompanyAdTypeEnum(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<CompanyAdTypeEnum> getEntries() {
        return $ENTRIES;
    }

}
