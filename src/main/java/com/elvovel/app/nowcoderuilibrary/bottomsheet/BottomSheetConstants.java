package com.elvovel.app.nowcoderuilibrary.bottomsheet;

import unnamed.DefaultConstructorMarker;
import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;

public final class BottomSheetConstants {
    public static final int defaultHeight = 500;
    @NonNull2
    public static final Companion Companion = new Companion(null);

    /**
     * FIXED and COLLAPSIBLE are the two bottom sheet height modes.
     */
    public enum Model {
        FIXED,
        COLLAPSIBLE;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NonNull2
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
