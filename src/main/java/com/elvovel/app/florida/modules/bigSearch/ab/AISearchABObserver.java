package com.elvovel.app.florida.modules.bigSearch.ab;

import com.elvovel.app.nc_core.utils.ABTest;

import unnamed.NonNull2;
import unnamed.UserInfoManager2;
import unnamed.Intrinsics;

/**
 * A/B observer for the "ai_search" group; the AI search entry shows only to logged-in users not
 * bucketed into the "false" group.
 */
public final class AISearchABObserver extends ABTest.Observer {

    @NonNull2
    private final String abGroupName = "ai_search";

    @Override
    @NonNull2
    public String getAbGroupName() {
        return this.abGroupName;
    }

    public final boolean isShowAiSearch() {
        if (!UserInfoManager2.INSTANCE.isLogin()) {
            return false;
        }
        // Any group other than the literal "false", including a null or unassigned group, turns
        // the feature on.
        return !Intrinsics.areEqual(getAbGroup(), "false");
    }
}
