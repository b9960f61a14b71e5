/*
 * Hosts MyBlackListFragment under a fixed toolbar title and is registered with ARouter at the
 * setting path, and it reads no Intent extras. The base toolbar activity asks for the child
 * fragment and the title. The lifecycle overrides only bracket each superclass call with
 * ActivityAgent.onTrace markers, true before and false after.
 */
package com.elvovel.app.florida.activity.profile;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.profile.MyBlackListFragment;

@Route(path = "/setting/black")
public class MyBlackListActivity extends CommonToolbarActivity {

    @Override
    protected BaseFragment getChildFragment() {
        // A new fragment instance is created on each call, and no arguments are passed in from
        // this activity.
        return MyBlackListFragment.newInstance();
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.title_black_balcklist);
    }


    /**
     * Each lifecycle trace pair wraps super, so the recorded span covers only the superclass work.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.MyBlackListActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.MyBlackListActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.MyBlackListActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.MyBlackListActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.MyBlackListActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.MyBlackListActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.MyBlackListActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.MyBlackListActivity", "onStart", false);
    }

    /**
     * Only the start marker is sent here; no end marker follows the super call.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.profile.MyBlackListActivity", "onWindowFocusChanged",
                true);
        super.onWindowFocusChanged(hasFocus);
    }
}
