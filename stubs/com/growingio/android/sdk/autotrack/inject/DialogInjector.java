// Stand-in for the GrowingIO analytics SDK: tracking hooks, all no-ops.
package com.growingio.android.sdk.autotrack.inject;

import android.content.DialogInterface;

public final class DialogInjector {
    private DialogInjector() {
    }

    public static void alertDialogShow(Object dialog) {
    }

    public static void dialogOnClick(Object listener, DialogInterface dialog, int which) {
    }
}
