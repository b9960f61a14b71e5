/*
 * Holds a default height and a two-value mode enum for bottom sheets. The companion object has no
 * members, so both constants are read statically.
 */
package com.elvovel.app.nowcoderuilibrary.bottomsheet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public final class BottomSheetConstants {
    public static final int defaultHeight = 500;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public enum Model {
        FIXED,
        COLLAPSIBLE;

        /**
         * Cached entries backing getEntries, in declaration order: FIXED, then COLLAPSIBLE.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<Model> getEntries() {
            return $ENTRIES;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
