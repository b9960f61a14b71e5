/*
 * Maps tag-button sizes to the string codes "1", "2" and "3". getEnum resolves any value back to a
 * constant by matching its String.valueOf text against those codes, and unmatched input, including
 * null, resolves to NORMAL.
 */
package com.elvovel.app.nowcoderuilibrary.button.classes;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum NCTagButtonSizeEnum {
    BIG("1"),
    NORMAL("2"),
    SMALL("3");

    /**
     * Singleton holding the lookup in the shape of a Kotlin companion object; its constructor is
     * private.
     */
    public static final NCTagButtonSizeEnumCompanion Companion = new NCTagButtonSizeEnumCompanion();

    /** Static form of Companion.getEnum, as Kotlin callers write it. */
    public static NCTagButtonSizeEnum getEnum(@Nullable Object value) {
        return Companion.getEnum(value);
    }
    private final String value;

    NCTagButtonSizeEnum(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class NCTagButtonSizeEnumCompanion {
        private NCTagButtonSizeEnumCompanion() {
        }

        @NotNull
        public final NCTagButtonSizeEnum getEnum(@Nullable Object value) {
            for (NCTagButtonSizeEnum ncTagButtonSizeEnum : NCTagButtonSizeEnum.values()) {
                // String.valueOf turns null into "null" and the Integer 1 into "1", so Strings and
                // numbers both match: 3 gives SMALL, while "03" matches nothing.
                if (Intrinsics.areEqual(String.valueOf(value), ncTagButtonSizeEnum.getValue())) {
                    return ncTagButtonSizeEnum;
                }
            }
            // Default when no code matches.
            return NCTagButtonSizeEnum.NORMAL;
        }
    }
}
