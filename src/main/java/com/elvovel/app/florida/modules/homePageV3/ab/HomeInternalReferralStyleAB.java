package com.elvovel.app.florida.modules.homePageV3.ab;

import com.elvovel.app.nc_core.utils.ABTest;

import unnamed.Intrinsics;

public final class HomeInternalReferralStyleAB extends ABTest.a {
    @unnamed.NotNull
    private final String abGroupName = "dryRun_36";
    @Override
    @unnamed.NotNull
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
