/*
 * Shows a DetailedSubscribeFragment whose type and toolbar title both come from the launching
 * Intent. The caller should put an int extra "subscribeType" and a string extra "name" before
 * starting it. CommonToolbarActivity asks for the fragment and the title through the two
 * overrides. The lifecycle overrides only wrap each super call in ActivityAgent.onTrace calls.
 */
package com.elvovel.app.florida.activity.settings;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.settings.DetailedSubscribeFragment;

public class DetailedSubscribeSettingActivity extends CommonToolbarActivity {

    /**
     * A missing "subscribeType" extra falls back to 0, so a caller that leaves it out still gets a
     * fragment, built with type 0.
     */
    @Override
    protected BaseFragment getChildFragment() {
        return DetailedSubscribeFragment.newInstance(getIntent().getIntExtra("subscribeType", 0));
    }

    /**
     * getStringExtra returns null when "name" is absent or not a String, so the title handed to
     * the base class can be null.
     */
    @Override
    protected String getToolbarTitle() {
        return getIntent().getStringExtra("name");
    }

    /**
     * The true call comes before super.onCreate and the false call after it, so the pair encloses
     * the base class's setup.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.DetailedSubscribeSettingActivity", "onCreate",
                true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.DetailedSubscribeSettingActivity", "onCreate",
                false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.DetailedSubscribeSettingActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.DetailedSubscribeSettingActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.DetailedSubscribeSettingActivity", "onResume",
                true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.DetailedSubscribeSettingActivity", "onResume",
                false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.DetailedSubscribeSettingActivity", "onStart",
                true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.DetailedSubscribeSettingActivity", "onStart",
                false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.DetailedSubscribeSettingActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
