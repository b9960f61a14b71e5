/*
 * Visual states for normal buttons, coded 1 to 3, with a lookup that matches String.valueOf of any
 * value against each code's text and returns NORMAL when none matches. The button classes in the
 * normal package compare against GRAY and LITTLE_WITHE to choose colours and the result of
 * isShowLittleWhite.
 */
package com.elvovel.app.nowcoderuilibrary.button.classes.enum_;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum NCNormalButtonStatusEnum {
    NORMAL(1),
    LITTLE_WITHE(2),
    GRAY(3);

    public static final NCNormalButtonStatusEnumCompanion Companion = new NCNormalButtonStatusEnumCompanion();

    /** Static form of Companion.getEnum, as Kotlin callers write it. */
    public static NCNormalButtonStatusEnum getEnum(@Nullable Object value) {
        return Companion.getEnum(value);
    }
    private final int value;

    NCNormalButtonStatusEnum(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class NCNormalButtonStatusEnumCompanion {
        private NCNormalButtonStatusEnumCompanion() {
        }

        @NotNull
        public final NCNormalButtonStatusEnum getEnum(@Nullable Object value) {
            for (NCNormalButtonStatusEnum ncNormalButtonStatusEnum : NCNormalButtonStatusEnum.values()) {
                // For example getEnum("3") and getEnum(3) both give GRAY, while null becomes
                // "null" and falls through.
                if (Intrinsics.areEqual(String.valueOf(value), String.valueOf(ncNormalButtonStatusEnum.getValue()))) {
                    return ncNormalButtonStatusEnum;
                }
            }
            // NORMAL also serves as the state for unknown codes.
            return NCNormalButtonStatusEnum.NORMAL;
        }
    }
}
