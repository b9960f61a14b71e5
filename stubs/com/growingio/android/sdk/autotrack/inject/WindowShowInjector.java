// Stand-in for the GrowingIO analytics SDK: tracking hooks, all no-ops.
package com.growingio.android.sdk.autotrack.inject;

import android.view.View;

public final class WindowShowInjector {
    private WindowShowInjector() {
    }

    public static void dialogShow(Object dialog) {
    }

    public static void dialogFragmentShow(Object fragment, Object fragmentManager, String tag) {
    }

    public static void toastShow(Object toast) {
    }

    public static void popupWindowShowAtLocation(Object popupWindow, View parent, int gravity, int x, int y) {
    }

    public static void popupWindowShowAsDropDown(Object popupWindow, View anchor, int xoff, int yoff, int gravity) {
    }
}
