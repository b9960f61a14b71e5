/*
 * Decides whether the AI search entry is shown. It reports the group name "ai_search" to the
 * ABTest observer base and combines the login state with the assigned group.
 */
package com.elvovel.app.florida.modules.bigSearch.ab;

import com.elvovel.app.nc_core.utils.ABTest;

import org.jetbrains.annotations.NotNull;
import unnamed.UserInfoManager2;
import kotlin.jvm.internal.Intrinsics;

public final class AISearchABObserver extends ABTest.ABObserver {

    @NotNull
    private final String abGroupName = "ai_search";

    @Override
    @NotNull
    public String getAbGroupName() {
        return this.abGroupName;
    }

    public final boolean isShowAiSearch() {
        if (!UserInfoManager2.INSTANCE.isLogin()) {
            return false;
        }
        // Any group other than the string "false", null included, counts as enabled for a
        // logged-in user.
        return !Intrinsics.areEqual(getAbGroup(), "false");
    }
}
