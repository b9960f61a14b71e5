/*
 * An activity built on NCFlutterActivity that, on every resume, sets the status bar colour to
 * white and calls setStatusBarLightMode with false.
 */
package com.elvovel.app.florida.modules.jobV2;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity;
import com.elvovel.app.florida.utils.StatusBarUtils;

public final class JobV2CoursesActivity extends NCFlutterActivity {
    @Override
    public void onResume() {
        // The bar is restyled after the base resume completes, and again each time the screen
        // returns to the foreground.
        super.onResume();
        StatusBarUtils.Companion companion = StatusBarUtils.Companion;
        companion.setColor(this, getResources().getColor(R.color.white));
        companion.setStatusBarLightMode(this, false);
    }
}
