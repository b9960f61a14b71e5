/*
 * Defines two member detail kinds, each carrying a fixed integer code (1 and 2) that getType
 * returns. getEntries exposes the constants as a Kotlin EnumEntries list built once from values().
 */
package com.elvovel.app.florida.modules.userPage.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

public enum MemberDetailTypeEnum {
    BIG_VIP(1),
    COMMUNITY_PRIVILEGE(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    MemberDetailTypeEnum(int type) {
        this.type = type;
    }

    @NonNull
    public static EnumEntries<MemberDetailTypeEnum> getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
