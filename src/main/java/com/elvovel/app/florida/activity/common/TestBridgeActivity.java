/*
 * Shows a TestHybridFragment built from the intent's "path" string extra, under a fixed toolbar
 * title, through two CommonToolbarActivity hooks.
 */
package com.elvovel.app.florida.activity.common;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.fragments.common.TestHybridFragment;

public class TestBridgeActivity extends CommonToolbarActivity {


    @Override
    protected Fragment getChildFragment() {
        // If the "path" extra is absent, getStringExtra returns null and that null goes to
        // newInstance.
        return TestHybridFragment.newInstance(getIntent().getStringExtra("path"));
    }

    @Override
    protected String getToolbarTitle() {
        return "hybrid测试";
    }
}
