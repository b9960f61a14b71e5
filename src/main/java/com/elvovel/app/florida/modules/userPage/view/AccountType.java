/*
 * The two account kinds, a personal user and an enterprise, each carrying a string value equal to
 * its constant's name. getEntries returns one shared entry list built from values() when the class
 * loads.
 */
package com.elvovel.app.florida.modules.userPage.view;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * 用户账号类型
 */
public enum AccountType {

    USER("USER"),

    ENTERPRISE("ENTERPRISE");

    @NotNull
    private final String value;

    private static final EnumEntries<AccountType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    AccountType(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<AccountType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @Override
    @NotNull
    public String toString() {
        // Enum.toString returns the constant name, which here is the same text as getValue.
        return super.toString();
    }
}
