/*
 * Holds the input widget's two text size constants and two enums, Style and TitlePosition. Each
 * enum constant carries an explicit int code (1 or 2) instead of relying on ordinals. Kotlin-style
 * enumEntries are built once from values() for list-style access. The private constructor leaves
 * INSTANCE as the only object.
 */
package com.elvovel.app.nowcoderuilibrary.input.classes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public final class InputWidgetConstant {
    public static final float size16 = 16.0f;
    public static final float size18 = 18.0f;

    @NotNull
    public static final InputWidgetConstant INSTANCE = new InputWidgetConstant();

    public enum Style {
        SIZE_16(1),
        SIZE_18(2);

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        /**
         * Code attached to each constant, starting at 1, so it is always one more than the
         * ordinal.
         */
        private final int value;

        Style(int value) {
            this.value = value;
        }

        @NotNull
        public static EnumEntries<Style> getEntries() {
            return entries;
        }

        public final int getValue() {
            return this.value;
        }
    }

    public enum TitlePosition {
        TOP(1),
        INSIDE(2);

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        private final int value;

        TitlePosition(int value) {
            this.value = value;
        }

        @NotNull
        public static EnumEntries<TitlePosition> getEntries() {
            return entries;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /**
     * Private so that INSTANCE stays the only object.
     */
    private InputWidgetConstant() {
    }
}
