/*
 * Turns this observer's experiment group into a yes/no flag for showing the new-style search bar.
 */
package com.elvovel.app.florida.modules.bigSearch.ab;

import com.elvovel.app.nc_core.utils.FreezableABBooleanObserver;

public final class SearchBarStyleAB extends FreezableABBooleanObserver {

    @org.jetbrains.annotations.NotNull
    private final String abGroupName = "ys_test_11";

    @Override
    @org.jetbrains.annotations.NotNull
    public String getAbGroupName() {
        return abGroupName;
    }

    public final boolean isShowNewStyleBar() {
        // A missing group reads as false, and only "true" in any letter case enables the new bar.
        return getOrFreeze(abGroup -> abGroup != null && Boolean.parseBoolean(abGroup));
    }
}
