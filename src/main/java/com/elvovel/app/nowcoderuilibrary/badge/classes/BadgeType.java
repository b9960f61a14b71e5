package com.elvovel.app.nowcoderuilibrary.badge.classes;

import unnamed.DefaultConstructorMarker;
import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * Badge kinds, each tied to a string code used when mapping from external values.
 */
public enum BadgeType {
    DOT("1"),
    NUMBER("2"),
    TEXT("3"),
    NONE("4");

    @NonNull2
    public static final Companion Companion = new Companion(null);
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull2
    private final String value;

    @NonNull2
    public static EnumEntries<BadgeType> getEntries() {
        return $ENTRIES;
    }

    private BadgeType(String str) {
        this.value = str;
    }

    @NonNull2
    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull2
        public final BadgeType getType(@Nullable2 String str) {
            if (Intrinsics.areEqual(str, NUMBER.getValue())) {
                return NUMBER;
            }
            if (Intrinsics.areEqual(str, TEXT.getValue())) {
                return TEXT;
            }
            return Intrinsics.areEqual(str, NONE.getValue()) ? NONE : DOT;
        }
    }
}
