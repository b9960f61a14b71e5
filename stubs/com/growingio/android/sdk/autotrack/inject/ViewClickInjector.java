// Stand-in for the GrowingIO analytics SDK: tracking hooks, all no-ops.
package com.growingio.android.sdk.autotrack.inject;

import android.view.View;

public final class ViewClickInjector {
    private ViewClickInjector() {
    }

    public static void viewOnClick(Object listener, View view) {
    }

    public static void compoundButtonOnChecked(Object listener, View button, boolean isChecked) {
    }

    public static void radioGroupOnChecked(Object listener, View group, int checkedId) {
    }

    public static void expandableListViewOnGroupClick(Object listener, View parent, View view, int groupPosition, long id) {
    }

    public static void tabLayoutOnTabSelected(Object listener, Object tab) {
    }
}
