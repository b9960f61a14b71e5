/*
 * Reads the A/B test group named "home_mask_old" and reports whether that group turns the sliding
 * guide on.
 */
package com.elvovel.app.florida.modules.homePageV3.widget.slidingGuide.ab;

import com.elvovel.app.nc_core.utils.ABTest;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class HomeSlidingGuideABObserver extends ABTest.ABObserver {
    @NonNull
    private final String abGroupName = "home_mask_old";

    @Override // com.elvovel.app.nc_core.utils.ABTest.ABObserver
    @NonNull
    public String getAbGroupName() {
        return this.abGroupName;
    }

    public final boolean isShowHomeSlidingGuide() {
        // Only the exact group string "true" returns true. Any other value, including null,
        // returns false.
        return Intrinsics.areEqual(getAbGroup(), "true");
    }
}
