/*
 * Turns this observer's experiment group into a yes/no flag for showing the new-style hot search
 * section.
 */
package com.elvovel.app.florida.modules.bigSearch.ab;

import com.elvovel.app.nc_core.utils.FreezableABBooleanObserver;

public final class SearchBarHotSearchAB extends FreezableABBooleanObserver {

    @org.jetbrains.annotations.NotNull
    private final String abGroupName = "dryRun_44";

    @Override
    @org.jetbrains.annotations.NotNull
    public String getAbGroupName() {
        return abGroupName;
    }

    public final boolean isShowNewStyleHotSearch() {
        // The match ignores case, so "TRUE" gives true, while null or "1" gives false.
        return getOrFreeze(abGroup -> abGroup != null && Boolean.parseBoolean(abGroup));
    }
}
