// Stand-in for the GrowingIO analytics SDK: tracking hooks, all no-ops.
package com.growingio.android.sdk.autotrack.inject;

import android.content.Intent;
import android.view.MenuItem;

public final class ActivityInjector {
    private ActivityInjector() {
    }

    public static void onActivityNewIntent(Object activity, Intent intent) {
    }

    public static void menuItemOnOptionsItemSelected(Object activity, MenuItem item) {
    }
}
