package com.elvovel.app.ncweb.common;

import unnamed.dt2;
import unnamed.gt2;
import unnamed.j92;
import unnamed.pr9;
import unnamed.t58;

@j92(
        message = "该枚举将打开模式和页面标题展示耦合，不便于使用",
        replaceWith = @pr9(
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

    private static final dt2 $ENTRIES = gt2.enumEntries(values());

    @t58
    private final String mode;

    @t58
    private final String displayType;

    @t58
    public static dt2<WebPageOpenModeDepr> getEntries() {
        return $ENTRIES;
    }

    public final @t58 String getDisplayType() {
        return displayType;
    }

    public final @t58 String getMode() {
        return mode;
    }

    // Both values are kept as strings, ready to use as URL parameter values.
    WebPageOpenModeDepr(
            String mode,
            String displayType) {
        this.mode = mode;
        this.displayType = displayType;
    }
}
