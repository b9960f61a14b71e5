// Stand-in for the GrowingIO analytics SDK: tracking hooks, all no-ops.
package com.growingio.android.sdk.autotrack.inject;

public final class UtilsInjector {
    private UtilsInjector() {
    }

    public static void log(String tag, String message) {
    }
}
