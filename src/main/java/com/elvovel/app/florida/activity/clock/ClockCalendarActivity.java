/*
 * Hosts the clock calendar page container fragment inside the shared toolbar activity. It
 * overrides neither isLoginRequired nor the menu, so those come from CommonToolbarActivity.
 * Lifecycle overrides bracket each super call with onTrace true and false markers for timing.
 * onWindowFocusChanged sends only the start marker.
 */
package com.elvovel.app.florida.activity.clock;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.clock.ClockCalendarPageContainerFragment;

public class ClockCalendarActivity extends CommonToolbarActivity {

    @Override
    protected BaseFragment getChildFragment() {
        // Returns a new container fragment on each call; its pages live inside that fragment, not
        // in this activity.
        return ClockCalendarPageContainerFragment.newInstance();
    }

    @Override
    protected String getToolbarTitle() {
        // Uses the same title resource as ClockActivity, so both screens show the same toolbar
        // text.
        return getResources().getString(R.string.title_clock_record);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The class name literal identifies this activity to the trace agent and has to follow any
        // rename by hand.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockCalendarActivity", "onCreate", true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockCalendarActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockCalendarActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockCalendarActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockCalendarActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockCalendarActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockCalendarActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockCalendarActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Sends only the opening marker, with no closing call after super.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockCalendarActivity", "onWindowFocusChanged",
                true);
        super.onWindowFocusChanged(hasFocus);
    }
}
