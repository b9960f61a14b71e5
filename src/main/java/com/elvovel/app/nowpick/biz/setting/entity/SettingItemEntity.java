package com.elvovel.app.nowpick.biz.setting.entity;

import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Base data for a plain settings row; defaults to an empty title and a small divider.
 */
public class SettingItemEntity {
    @Nullable2
    private NPSettingConstants.NPSettingType type;
    @NonNull2
    private String title = "";
    @NonNull2
    private NPSettingConstants.NPSettingDividerType dividerType = NPSettingConstants.NPSettingDividerType.SMALL;

    @NonNull2
    public final NPSettingConstants.NPSettingDividerType getDividerType() {
        return this.dividerType;
    }

    @NonNull2
    public final String getTitle() {
        return this.title;
    }

    @Nullable2
    public final NPSettingConstants.NPSettingType getType() {
        return this.type;
    }

    public final void setDividerType(@NonNull2 NPSettingConstants.NPSettingDividerType dividerType) {
        // Rejects null, so the divider type is always SMALL or BIG when the row is bound.
        Intrinsics.checkNotNullParameter(dividerType, "<set-?>");
        this.dividerType = dividerType;
    }

    public final void setTitle(@NonNull2 String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(@Nullable2 NPSettingConstants.NPSettingType type) {
        this.type = type;
    }
}
