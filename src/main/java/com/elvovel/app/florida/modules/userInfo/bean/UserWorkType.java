/*
 * Enum with three values whose list of entries is built once, when the class loads.
 */
package com.elvovel.app.florida.modules.userInfo.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

public enum UserWorkType {
    STUDENT,
    GRADUATE_MAN,
    WORK_MAN;

    /**
     * Built from values() in declaration order, and getEntries returns this same list on every
     * call.
     */
    private static final EnumEntries<UserWorkType> $ENTRIES = EnumEntriesKt.enumEntries(UserWorkType.values());

    @NonNull
    public static EnumEntries<UserWorkType> getEntries() {
        return $ENTRIES;
    }
}
