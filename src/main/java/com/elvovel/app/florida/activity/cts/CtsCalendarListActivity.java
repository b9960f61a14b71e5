package com.elvovel.app.florida.activity.cts;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.fragments.cts.CtsCalendarListFragment;

/**
 * The written-test calendar as a list.
 */
public class CtsCalendarListActivity extends CommonToolbarActivity {

    @Override
    protected String getToolbarTitle() {
        return "笔试日历";
    }

    @Override
    protected Fragment getChildFragment() {
        // No intent extras are read here. The fragment is created without arguments.
        return CtsCalendarListFragment.newInstance();
    }
}
