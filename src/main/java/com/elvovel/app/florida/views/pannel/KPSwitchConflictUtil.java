package com.elvovel.app.florida.views.pannel;

import android.app.Activity;
import android.view.View;

/**
 * Switches between the soft keyboard and the panel below the input without the layout jumping.
 */
public final class KPSwitchConflictUtil {

    private KPSwitchConflictUtil() {
    }

    /** Shows the panel in place of the keyboard. */
    public static void showPanel(View panelLayout) {
        // The panel is shown before the keyboard hides, so the space under the input stays filled.
        // With no focused view in an Activity context, the keyboard is left as it is.
        panelLayout.setVisibility(View.VISIBLE);
        View focus = panelLayout.getContext() instanceof Activity ? ((Activity) panelLayout.getContext()).getCurrentFocus() : null;
        KeyboardUtil.hideKeyboard(focus);
    }
}
