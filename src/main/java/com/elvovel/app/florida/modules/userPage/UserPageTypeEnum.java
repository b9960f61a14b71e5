/*
 * Maps the user page's tab type strings to enum entries. Each entry stores one fixed string, and
 * getByType turns a string back into its entry.
 */
package com.elvovel.app.florida.modules.userPage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nUserPageTypeEnum.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserPageTypeEnum.kt\ncom/nowcoder/app/florida/modules/userPage/UserPageTypeEnum\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,48:1\n1#2:49\n*E\n")
public enum UserPageTypeEnum {
    PUBLISH("publish"),
    JOB("company_job"),
    ONLINE_JOB("hr_job"),
    INTRODUCTION("introduction"),
    COMMENT("comment"),
    DELIVERY("delivery"),
    ARCHIVE("archive"),
    QUESTION("question");
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;

    /**
     * Scans values() in declaration order and returns the first entry whose type equals the
     * argument exactly, case included; for example "hr_job" yields ONLINE_JOB. An unknown string
     * yields null. The entry it is called on plays no part in the result.
     */
    @Nullable
    public final UserPageTypeEnum getByType(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        for (UserPageTypeEnum entry : values()) {
            if (Intrinsics.areEqual(entry.type, type)) {
                return entry;
            }
        }
        return null;
    }

    @NotNull
    public static EnumEntries<UserPageTypeEnum> getEntries() {
        return ENTRIES;
    }

    UserPageTypeEnum(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
