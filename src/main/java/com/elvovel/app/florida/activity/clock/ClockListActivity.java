/*
 * Shows one user's clock records: the launching intent supplies a display name for the title and a
 * user id for the feed fragment. Lifecycle overrides bracket super calls with onTrace start and
 * end markers, except onWindowFocusChanged, which sends only the start.
 */
package com.elvovel.app.florida.activity.clock;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.clock.ClockNewsFeedFragment;

public class ClockListActivity extends CommonToolbarActivity {
    @Override
    protected String getToolbarTitle() {
        // Appends "的打卡记录" (clock-in records) to the name extra. For a name of "X" the title is
        // "X的打卡记录". If the extra is missing, getStringExtra yields null and string concatenation
        // produces "null的打卡记录".
        return getIntent().getStringExtra("name") + "的打卡记录";
    }

    @Override
    protected BaseFragment getChildFragment() {
        // Passes feed mode 2 together with the "uid" extra. The uid falls back to 0 when absent,
        // the same value ClockNewsFeedActivity passes for its tabs.
        return ClockNewsFeedFragment.newInstance(2, getIntent().getLongExtra("uid", 0));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Markers true and false bracket super.onCreate so the trace agent can time it.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockListActivity", "onCreate", true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockListActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockListActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockListActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockListActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockListActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockListActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockListActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only the start marker is sent here.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockListActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

}
