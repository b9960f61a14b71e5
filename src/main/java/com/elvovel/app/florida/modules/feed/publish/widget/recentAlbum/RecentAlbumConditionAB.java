/*
 * Reads the experiment group for the key app_publish_picture and turns it into the single flag
 * that showAll returns.
 */
package com.elvovel.app.florida.modules.feed.publish.widget.recentAlbum;

import com.elvovel.app.nc_core.utils.ABTest;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RecentAlbumConditionAB extends ABTest.ABObserver {

    @NotNull
    private final String abGroupName = "app_publish_picture";

    @Override
    @NotNull
    public String getAbGroupName() {
        return this.abGroupName;
    }

    /**
     * True only when the group string is exactly "true". The values "false" and "TRUE", any other
     * text, and a missing group all give false, because toBooleanStrictOrNull is case-sensitive
     * and returns null for anything else.
     */
    public final boolean showAll() {
        String abGroup = getAbGroup();
        if (abGroup != null) {
            return Intrinsics.areEqual(StringsKt.toBooleanStrictOrNull(abGroup), true);
        }
        return false;
    }
}
