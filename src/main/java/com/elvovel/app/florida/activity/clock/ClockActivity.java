/*
 * Hosts ClockFragment in the shared toolbar activity, using the clock record title and requiring
 * login. Each lifecycle override wraps its super call in a pair of ActivityAgent.onTrace calls,
 * true before and false after, so the trace agent can time that step. onWindowFocusChanged is the
 * exception and sends only the opening marker.
 */
package com.elvovel.app.florida.activity.clock;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.clock.ClockFragment;

/**
 * description: Activity of ClockFragment
 */
public class ClockActivity extends CommonToolbarActivity {

    @Override
    protected BaseFragment getChildFragment() {
        // Returns a new ClockFragment on every call rather than a cached one.
        return ClockFragment.newInstance();
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.title_clock_record);
    }

    @Override
    protected boolean isLoginRequired() {
        // The base class reads this flag. Returning true marks this screen as needing a signed-in
        // user, unlike ClockCalendarActivity, which keeps the base default.
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The first argument is this class's fully qualified name written as a literal, so it must
        // be edited by hand if the class is moved or renamed.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockActivity", "onCreate", true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only the start marker (true) is sent here, and no end call follows
        // super.onWindowFocusChanged.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

}
