/*
 * Maps five privacy categories to the string keys they carry. Companion.fromType turns a key back
 * into a constant by scanning the shared entries list in declaration order and returning the first
 * constant whose key equals the argument, or null when none does.
 */
package com.elvovel.app.florida.modules.userPage.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public enum UserAccountPrivacy {
    FOLLOW("attention"),
    FANS("fans"),
    COLLECTION("collect"),
    COMMENT("comment"),
    PRACTICE("doQuestion");

    /**
     * Built once when the enum class loads, so fromType walks the same fixed list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    private final String type;

    UserAccountPrivacy(String type) {
        this.type = type;
    }

    @NonNull
    public static EnumEntries<UserAccountPrivacy> getEntries() {
        return $ENTRIES;
    }

    @NonNull
    public final String getType() {
        return this.type;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor only delegates to the private one, as
         * the static Companion field does with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Returns the entry whose type matches, or null if none does.
        @Nullable
        public final UserAccountPrivacy fromType(@NonNull String type) {
            // A null key throws here instead of producing a null result.
            Intrinsics.checkNotNullParameter(type, "type");
            Iterable entries = UserAccountPrivacy.getEntries();
            Object result = null;

            for (Object element : entries) {
                // Plain case-sensitive string equality, so "Collect" does not match COLLECTION and
                // the method returns null.
                if (Intrinsics.areEqual(((UserAccountPrivacy) element).getType(), type)) {
                    result = element;
                    break;
                }
            }

            return (UserAccountPrivacy) result;
        }
    }
}
