/*
 * Pairs each open choice with two string codes: mode, which is "0" for a new page and "1" for a
 * bottom sheet, and displayType, which is "0", "1" or "2". The type is deprecated because one
 * value ties the opening mode to how the title is shown.
 */
package com.elvovel.app.ncweb.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.Deprecated;
import kotlin.ReplaceWith;
import org.jetbrains.annotations.NotNull;

@Deprecated(
        message = "该枚举将打开模式和页面标题展示耦合，不便于使用",
        replaceWith = @ReplaceWith(
                expression = "com.now",
                imports = {}
        )
)
public enum WebPageOpenModeDepr {
    // 新页面打开，不展示标题栏
    ACTIVITY_NO_TITLE("0", "0"),
    // 新页面打开，展示标题的
    ACTIVITY_WITH_TITLE("0", "1"),
    // 新页面打开，全屏展示
    ACTIVITY_FULL_SCREEN ("0", "2"),

    BOTTOM_SHEET("1", "1"),
    BOTTOM_SHEET_FILL("1", "2");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String mode;

    @NotNull
    private final String displayType;

    @NotNull
    public static EnumEntries<WebPageOpenModeDepr> getEntries() {
        return $ENTRIES;
    }

    // Returned as a string, so compare it with equals rather than as a number.
    public final @NotNull String getDisplayType() {
        return displayType;
    }

    public final @NotNull String getMode() {
        return mode;
    }

    // For example, ACTIVITY_FULL_SCREEN stores mode "0" and displayType "2", and BOTTOM_SHEET_FILL
    // stores mode "1" and displayType "2". The two fields are independent and nothing checks their
    // combination.
    WebPageOpenModeDepr(
            String mode,
            String displayType) {
        this.mode = mode;
        this.displayType = displayType;
    }
}
