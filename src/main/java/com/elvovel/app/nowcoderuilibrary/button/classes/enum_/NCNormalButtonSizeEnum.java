/*
 * Size levels for normal buttons, each with an int code from 1 to 4. getEnum returns the constant
 * whose code, as text, equals String.valueOf of the given value, and falls back to NORMAL.
 */
package com.elvovel.app.nowcoderuilibrary.button.classes.enum_;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum NCNormalButtonSizeEnum {
    LARGE(1),
    BIG(2),
    NORMAL(3),
    SMALL(4);

    public static final NCNormalButtonSizeEnumCompanion Companion = new NCNormalButtonSizeEnumCompanion();

    /** Static form of Companion.getEnum, as Kotlin callers write it. */
    public static NCNormalButtonSizeEnum getEnum(@Nullable Object value) {
        return Companion.getEnum(value);
    }
    private final int value;

    NCNormalButtonSizeEnum(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class NCNormalButtonSizeEnumCompanion {
        private NCNormalButtonSizeEnumCompanion() {
        }

        @NotNull
        public final NCNormalButtonSizeEnum getEnum(@Nullable Object value) {
            for (NCNormalButtonSizeEnum ncNormalButtonSizeEnum : NCNormalButtonSizeEnum.values()) {
                // Comparing text rather than ints lets the lookup accept Integer, Long or String
                // alike: "2" and 2 both give BIG, while 2.0 becomes "2.0" and matches nothing.
                if (Intrinsics.areEqual(String.valueOf(value), String.valueOf(ncNormalButtonSizeEnum.getValue()))) {
                    return ncNormalButtonSizeEnum;
                }
            }
            // Fallback for null or unknown input such as 0 or 5.
            return NCNormalButtonSizeEnum.NORMAL;
        }
    }
}
