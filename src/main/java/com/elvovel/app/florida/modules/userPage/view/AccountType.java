package com.elvovel.app.florida.modules.userPage.view;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

/**
 * 用户账号类型
 */
public enum AccountType {

    /**
     * The value string matches the constant name; callers that need the string use getValue rather
     * than name.
     */
    USER("USER"),

    ENTERPRISE("ENTERPRISE");

    @NonNull2
    private final String value;

    /**
     * Built once from values(), so getEntries returns the same list in declaration order.
     */
    private static final EnumEntries<AccountType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    AccountType(String value) {
        this.value = value;
    }

    @NonNull2
    public static EnumEntries<AccountType> getEntries() {
        return $ENTRIES;
    }

    @NonNull2
    public final String getValue() {
        return value;
    }

    @Override
    @NonNull2
    public String toString() {
        return super.toString();
    }
}
