/*
 * Reads the experiment group as a flag for showing the publish entry on search results, which is
 * off by default.
 */
package com.elvovel.app.florida.modules.homePageV3.ab;

import com.elvovel.app.nc_core.utils.ABTest;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultPublishEntryShowAB extends ABTest.ABObserver {

    @org.jetbrains.annotations.NotNull
    private final String abGroupName = "dryRun_40";
    @Override
    @org.jetbrains.annotations.NotNull
    public String getAbGroupName() {
        return abGroupName;
    }

    public final boolean isShowPushEntry() {
        // Only the exact string "true" counts, and areEqual lets a null group compare as false.
        return Intrinsics.areEqual(getAbGroup(),"true");
    }
}
