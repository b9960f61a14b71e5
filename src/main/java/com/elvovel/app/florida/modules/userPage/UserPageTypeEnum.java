package com.elvovel.app.florida.modules.userPage;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.SourceDebugExtension;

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
    @NonNull2
    private final String type;

    /**
     * Returns the first entry whose key equals the argument exactly (case-sensitive), or null when
     * none matches; it is an instance method, so any constant can serve as the receiver.
     */
    @Nullable2
    public final UserPageTypeEnum getByType(@NonNull2 String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        for (UserPageTypeEnum entry : values()) {
            if (Intrinsics.areEqual(entry.type, type)) {
                return entry;
            }
        }
        return null;
    }

    @NonNull2
    public static EnumEntries<UserPageTypeEnum> getEntries() {
        return ENTRIES;
    }

    UserPageTypeEnum(String type) {
        this.type = type;
    }

    @NonNull2
    public final String getType() {
        return this.type;
    }
}
