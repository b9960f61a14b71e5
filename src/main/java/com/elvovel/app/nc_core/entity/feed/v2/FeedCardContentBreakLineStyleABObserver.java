/*
 * Reads the "feed_newline_filter3" experiment group and decides whether moment content uses the
 * new line-break style. No assigned group, or a numeric group with integer part 1, means yes. Any
 * other value means no.
 */
package com.elvovel.app.nc_core.entity.feed.v2;

import com.elvovel.app.nc_core.utils.ABTest;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class FeedCardContentBreakLineStyleABObserver extends ABTest.ABObserver {

    @NotNull
    private final String abGroupName = "feed_newline_filter3";

    @Override // com.elvovel.app.nc_core.utils.ABTest.Observer
    @NotNull
    public String getAbGroupName() {
        return this.abGroupName;
    }

    public final boolean isMomentContentNewStyle() {
        // Without an assigned group the new style is used.
        if (getAbGroup() == null) {
            return true;
        }
        String abGroup = getAbGroup();
        if (abGroup != null) {
            // "1" or "1.5" truncate to 1 and give true. A non-numeric string or another number
            // such as "2" gives false.
            Float group = StringsKt.toFloatOrNull(abGroup);
            if (group != null && ((int) group.floatValue()) == 1) {
                return true;
            }
        }
        return false;
    }
}
