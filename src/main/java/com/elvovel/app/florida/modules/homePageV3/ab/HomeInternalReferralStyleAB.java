package com.elvovel.app.florida.modules.homePageV3.ab;

import com.elvovel.app.nc_core.utils.ABTest;

import kotlin.jvm.internal.Intrinsics;

public final class HomeInternalReferralStyleAB extends ABTest.ABObserver {
    @org.jetbrains.annotations.NotNull
    private final String abGroupName = "dryRun_36";
    @Override
    @org.jetbrains.annotations.NotNull
    public String getAbGroupName() {
        return abGroupName;
    }

    // New style is the default; only an explicit "false" group turns it off.
    public final boolean showInternalReferralNewStyle() {
        // A null group also counts as the new style, and the match is case-sensitive, so "False"
        // still shows it.
        return !Intrinsics.areEqual(getAbGroup(), "false");
    }
}
