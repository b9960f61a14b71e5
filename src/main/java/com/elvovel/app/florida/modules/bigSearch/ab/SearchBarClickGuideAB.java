/*
 * Turns this observer's experiment group into a yes/no flag for showing the search bar click
 * guide.
 */
package com.elvovel.app.florida.modules.bigSearch.ab;

import com.elvovel.app.nc_core.utils.FreezableABBooleanObserver;

public final class SearchBarClickGuideAB extends FreezableABBooleanObserver {

    @org.jetbrains.annotations.NotNull
    private final String abGroupName = "dryRun_41";

    @Override
    @org.jetbrains.annotations.NotNull
    public String getAbGroupName() {
        return abGroupName;
    }

    public final boolean isShowClickGuide() {
        // A null group, or any text other than "true" in any letter case, yields false.
        return getOrFreeze(abGroup -> abGroup != null && Boolean.parseBoolean(abGroup));
    }
}
