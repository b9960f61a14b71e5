/*
 * Reads an A/B experiment group and reduces it to one on/off switch for recommending with
 * interaction.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.ab;

import com.elvovel.app.nc_core.utils.ABTest;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RecommendWithInteractionAB extends ABTest.ABObserver {
    @NotNull
    private final String abGroupName = "new_request_condition";

    @Override
    @NotNull
    public String getAbGroupName() {
        return this.abGroupName;
    }

    /**
     * Returns false only when the group is exactly "false". Any other value, null included, gives
     * true.
     */
    public final boolean isRecommendWithInteraction() {
        return !Intrinsics.areEqual(getAbGroup(), "false");
    }
}
