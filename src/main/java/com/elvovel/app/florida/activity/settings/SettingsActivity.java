/*
 * Hosts the settings screen, where CommonToolbarActivity gets a SettingsFragment from
 * getChildFragment and the menu_setting string as the toolbar title. The @Route path
 * "/setting/index" lets ARouter open this activity by that string instead of a class reference.
 * That path must stay in step with any callers that navigate by it. The lifecycle overrides add
 * ActivityAgent.onTrace calls before and after each super call.
 */
package com.elvovel.app.florida.activity.settings;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.settings.SettingsFragment;

@Route(path = "/setting/index")
public class SettingsActivity extends CommonToolbarActivity {

    /**
     * The fragment comes from SettingsFragment.newInstance with no arguments, so nothing from the
     * launching Intent reaches it.
     */
    @Override
    protected BaseFragment getChildFragment() {
        return SettingsFragment.newInstance();
    }

    /**
     * Reads the title through getResources().getString, which gives the same result as the
     * getString shorthand used in other activities here.
     */
    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.menu_setting);
    }

    @Override
    public void onCreate(Bundle bundle) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SettingsActivity", "onCreate", true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SettingsActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SettingsActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SettingsActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SettingsActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SettingsActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SettingsActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SettingsActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SettingsActivity", "onWindowFocusChanged",
                true);
        super.onWindowFocusChanged(hasFocus);
    }
}
