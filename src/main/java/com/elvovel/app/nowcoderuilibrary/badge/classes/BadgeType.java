/*
 * Lists the badge kinds, each carrying a one-character string code, and maps a code back to its
 * kind. Lookup compares the string against the NUMBER, TEXT and NONE codes in turn and falls back
 * to DOT for every other input.
 */
package com.elvovel.app.nowcoderuilibrary.badge.classes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum BadgeType {
    DOT("1"),
    NUMBER("2"),
    TEXT("3"),
    NONE("4");

    @NotNull
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.getType, as Kotlin callers write it. */
    public static BadgeType getType(@Nullable String str) {
        return Companion.getType(str);
    }
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<BadgeType> getEntries() {
        return $ENTRIES;
    }

    private BadgeType(String str) {
        this.value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final BadgeType getType(@Nullable String str) {
            // Null, "1" and any unknown string such as "5" fall through every check and resolve to
            // DOT, so this never returns null.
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
