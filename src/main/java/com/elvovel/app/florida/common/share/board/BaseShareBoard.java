/*
 * Holds the activity and the share data that a share board needs, and leaves it to each subclass
 * how show presents or starts the share. Both values are set once in the constructor and exposed
 * through getters.
 */
package com.elvovel.app.florida.common.share.board;

import android.app.Activity;

import com.elvovel.app.florida.common.share.ShareData;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public abstract class BaseShareBoard {

    @NonNull
    private final Activity ac;

    @NonNull
    private final ShareData shareData;

    public BaseShareBoard(@NonNull Activity ac, @NonNull ShareData shareData) {
        Intrinsics.checkNotNullParameter(ac, "ac");
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        this.ac = ac;
        this.shareData = shareData;
    }

    @NonNull
    public final Activity getAc() {
        return this.ac;
    }

    @NonNull
    public final ShareData getShareData() {
        return this.shareData;
    }

    /**
     * Implementations work from getAc and getShareData to present or start the share.
     */
    public abstract void show();
}
