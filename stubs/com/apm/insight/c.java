// Stand-in for the APMInsight crash SDK: its global state, under the short name the code uses; the SDK is never started.
package com.apm.insight;

import android.content.Context;

import androidx.annotation.Nullable;

public final class c {
    private c() {
    }

    /** The application context given at start; null as the SDK is not started. */
    @Nullable
    public static Context f() {
        return null;
    }

    /** Whether CPU sampling is on. */
    public static boolean q() {
        return false;
    }
}
