/*
 * Reads the experiment group as a flag for showing the home push-down banner, which stays off
 * unless the group turns it on.
 */
package com.elvovel.app.florida.modules.homePageV3.ab;

import com.elvovel.app.nc_core.utils.ABTest;

import kotlin.jvm.internal.Intrinsics;

public final class HomePushDownBannerShowAB extends ABTest.ABObserver {

    @org.jetbrains.annotations.NotNull
    private final String abGroupName = "ys_test_6";
    @Override
    @org.jetbrains.annotations.NotNull
    public String getAbGroupName() {
        return abGroupName;
    }

    public final boolean isShowHomePushDownBanner() {
        // The match is exact and case-sensitive, so "True" or a null group gives false.
        return Intrinsics.areEqual(getAbGroup(), "true");
    }
}
