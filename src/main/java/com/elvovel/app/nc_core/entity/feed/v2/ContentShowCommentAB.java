/*
 * Reads the "commentView" experiment group and turns it into a yes/no for showing comments. Only a
 * group that parses as a number whose integer part is 1 enables it.
 */
package com.elvovel.app.nc_core.entity.feed.v2;

import com.elvovel.app.nc_core.utils.ABTest;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ContentShowCommentAB extends ABTest.ABObserver {

    @NotNull
    private final String abGroupName = "commentView";

    @Override // com.elvovel.app.nc_core.utils.ABTest.Observer
    @NotNull
    public String getAbGroupName() {
        return this.abGroupName;
    }

    public final boolean showComment() {
        String abGroup = getAbGroup();
        if (abGroup != null) {
            // Parsing as a float and truncating means "1" and "1.7" both count as group 1. A
            // missing or non-numeric group gives false.
            Float group = StringsKt.toFloatOrNull(abGroup);
            if (group != null && ((int) group.floatValue()) == 1) {
                return true;
            }
        }
        return false;
    }
}
