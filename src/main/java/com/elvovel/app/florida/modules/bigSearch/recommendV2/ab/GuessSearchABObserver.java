package com.elvovel.app.florida.modules.bigSearch.recommendV2.ab;

import com.elvovel.app.nc_core.utils.ABTest;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GuessSearchABObserver extends ABTest.ABObserver {

    @NotNull
    private final String abGroupName = "guess_search_height";

    @Override
    @NotNull
    public String getAbGroupName() {
        return abGroupName;
    }

    // Hidden only when the group value is strictly "false"; missing or other values show it.
    public final boolean isShowGuessSearch() {
        String abGroup = getAbGroup();
        return !(abGroup != null ? Intrinsics.areEqual(StringsKt.toBooleanStrictOrNull(abGroup), Boolean.FALSE) : false);
    }
}
