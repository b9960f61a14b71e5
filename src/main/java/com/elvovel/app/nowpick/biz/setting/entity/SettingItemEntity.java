/*
 * Mutable data holder for one settings row, with an optional type, a title that defaults to empty
 * and a divider style that defaults to SMALL. The item models read the title and divider when they
 * bind, and subclasses such as WXNoticeSettingItemEntity add fields.
 */
package com.elvovel.app.nowpick.biz.setting.entity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public class SettingItemEntity {
    @Nullable
    private NPSettingConstants.NPSettingType type;
    @NotNull
    private String title = "";
    @NotNull
    private NPSettingConstants.NPSettingDividerType dividerType = NPSettingConstants.NPSettingDividerType.SMALL;

    @NotNull
    public final NPSettingConstants.NPSettingDividerType getDividerType() {
        return this.dividerType;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final NPSettingConstants.NPSettingType getType() {
        return this.type;
    }

    public final void setDividerType(@NotNull NPSettingConstants.NPSettingDividerType dividerType) {
        // The Kotlin null check throws on a null argument, which keeps dividerType non-null.
        // setType has no such check because type may be null.
        Intrinsics.checkNotNullParameter(dividerType, "<set-?>");
        this.dividerType = dividerType;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(@Nullable NPSettingConstants.NPSettingType type) {
        this.type = type;
    }
}
