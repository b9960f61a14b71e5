/*
 * Builds a three-tab screen of TabFinalTestFragment pages under a toolbar. The base
 * CommonToolbarTabActivity pulls the fragment list, the tab title list and the toolbar title from
 * the three overrides. The two lists are built in matching order, so the first title sits beside
 * the first fragment, and so on. As in the other activities, each lifecycle callback wraps its
 * super call in a pair of ActivityAgent.onTrace calls carrying the class and callback names.
 */
package com.elvovel.app.florida.activity.question;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarTabActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.finaltest.TabFinalTestFragment;

import java.util.ArrayList;
import java.util.List;

public class FinalReViewListSwipeActivity extends CommonToolbarTabActivity {

    /**
     * Each call builds a new list and new fragments. The integer passed to newInstance differs per
     * page and runs 2, 1, 3 in tab order. Reordering tabs means moving the argument along with its
     * fragment and moving the matching title in getTabTitles.
     */
    @Override
    protected List<BaseFragment> getFragments() {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(TabFinalTestFragment.newInstance(2));
        fragments.add(TabFinalTestFragment.newInstance(1));
        fragments.add(TabFinalTestFragment.newInstance(3));
        return fragments;
    }

    /**
     * Three resource titles, kept in the same order and count as the fragments from getFragments;
     * getString resolves each one for the current locale.
     */
    @Override
    protected List<String> getTabTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.menu_final_test_tab_os));
        titles.add(getString(R.string.menu_final_test_tab_c));
        titles.add(getString(R.string.menu_final_test_tab_ds));
        return titles;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.menu_final_test);
    }

    @Override
    public void onCreate(Bundle bundle) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.FinalReViewListSwipeActivity", "onCreate",
                true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.FinalReViewListSwipeActivity", "onCreate",
                false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.FinalReViewListSwipeActivity", "onRestart",
                true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.FinalReViewListSwipeActivity", "onRestart",
                false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.FinalReViewListSwipeActivity", "onResume",
                true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.FinalReViewListSwipeActivity", "onResume",
                false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.FinalReViewListSwipeActivity", "onStart",
                true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.FinalReViewListSwipeActivity", "onStart",
                false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.question.FinalReViewListSwipeActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

}
