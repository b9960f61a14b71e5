/*
 * Maps each text font weight to the lowercase string that names it, and answers whether a weight
 * string should render bold. The static isBold forwards to the Companion instance, which compares
 * the string against the BOLD and MEDIUM values.
 */
package com.elvovel.app.nc_core.framework.routerText;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 排版中字体粗细
 */
public enum RouterTextFontWeight {
    /**
     * 普通
     */
    NORMAL("regular"),
    /**
     * 中等
     */
    MEDIUM("medium"),
    /**
     * 加粗
     */
    BOLD("bold");

    /**
     * Built once from values(), so getEntries returns the same list every time, in declaration
     * order: NORMAL, MEDIUM, BOLD.
     */
    private static final EnumEntries<RouterTextFontWeight> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    RouterTextFontWeight(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<RouterTextFontWeight> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {}

        // 中等和加粗都按粗体处理
        public final boolean isBold(@Nullable String weight) {
            // A null-safe, case-sensitive equals, so "bold" and "medium" give true, while
            // "regular", "Bold", null or any other string give false.
            return Intrinsics.areEqual(weight, BOLD.getValue())
                    || Intrinsics.areEqual(weight, MEDIUM.getValue());
        }
    }

    @NotNull
    public static final Companion Companion = new Companion();

    public static boolean isBold(@Nullable String weight) {
        return Companion.isBold(weight);
    }
}
