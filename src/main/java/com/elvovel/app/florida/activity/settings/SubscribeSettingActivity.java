/*
 * Hosts the subscription settings screen behind the ARouter path "/setting/notify". It hands a
 * SubscribeFragment and the setting_subscribe string to CommonToolbarActivity through its two
 * overrides. Unlike DetailedSubscribeSettingActivity it reads no Intent extras, so it can be
 * opened by path alone. Its lifecycle overrides wrap each super call in ActivityAgent.onTrace
 * calls tagged with this class's name.
 */
package com.elvovel.app.florida.activity.settings;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.settings.SubscribeFragment;

@Route(path = "/setting/notify")
public class SubscribeSettingActivity extends CommonToolbarActivity {

    /**
     * SubscribeFragment.newInstance takes no arguments, so nothing about how the activity was
     * started is passed to the fragment.
     */
    @Override
    protected BaseFragment getChildFragment() {
        return SubscribeFragment.newInstance();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.setting_subscribe);
    }

    /**
     * The class name string passed to onTrace is written out by hand. Renaming or moving the class
     * leaves the traces under the old name unless these literals are updated too.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SubscribeSettingActivity", "onCreate", true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SubscribeSettingActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SubscribeSettingActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SubscribeSettingActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SubscribeSettingActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SubscribeSettingActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SubscribeSettingActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SubscribeSettingActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.settings.SubscribeSettingActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }


}
