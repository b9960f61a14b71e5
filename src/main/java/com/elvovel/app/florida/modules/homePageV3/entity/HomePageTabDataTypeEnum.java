/*
 * Lists the kinds of data a home page tab can carry, each with the type string that `getType()`
 * returns. The enum constant's name and that string can differ, so code that matches on one will
 * not match on the other.
 */
package com.elvovel.app.florida.modules.homePageV3.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum HomePageTabDataTypeEnum {
    FEED("FEED"),
    RECOMMEND("RECOMMEND"),
    EXPERIENCE("EXPERIENCE"),
    REFERRAL("REFERRAL"),
    /**
     * The type string here is "JOB", not the constant name, so `USER_JOB.name()` and `getType()`
     * give different values.
     */
    USER_JOB("JOB"),
    SALARY("SALARY"),
    PGC("PGC"),
    ;

    /**
     * Built once from `values()` when the class loads. `getEntries()` hands back this same
     * instance on every call.
     */
    private static final EnumEntries<HomePageTabDataTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;
    HomePageTabDataTypeEnum(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<HomePageTabDataTypeEnum> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
