/*
 * Lists share targets, each with a fixed integer code read through getValue. The codes are not
 * contiguous, since 5 is unused and OTHER is -1, so ordinal() cannot stand in for getValue.
 */
package com.elvovel.app.nc_core.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum NC_SHARE_MEDIA {
    SINA(0),
    WEIXIN(1),
    WEIXIN_CIRCLE(2),
    DOWNLOAD_IMG(3),
    QQ(4),
    FORWARD(6),
    COPY_LINK(7),
    OTHER(-1);

    /**
     * Built once from values() when the class loads, so every getEntries call returns the same
     * list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NC_SHARE_MEDIA> getEntries() {
        return $ENTRIES;
    }

    private final int value;

    NC_SHARE_MEDIA(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
