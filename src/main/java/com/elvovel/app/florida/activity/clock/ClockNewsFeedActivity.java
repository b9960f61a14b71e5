/*
 * Presents the clock news feed as two tabs in the shared tabbed toolbar activity. getFragments and
 * getTabTitles return parallel lists: index 0 pairs feed mode 0 with "发现" (Discover), and index 1
 * pairs feed mode 1 with "关注" (Following). Both feeds are built with a user id of 0. Lifecycle
 * overrides bracket super calls with onTrace start and end markers, while onWindowFocusChanged
 * sends only the start.
 */
package com.elvovel.app.florida.activity.clock;

import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarTabActivity;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.clock.ClockNewsFeedFragment;

import java.util.ArrayList;
import java.util.List;

public class ClockNewsFeedActivity extends CommonToolbarTabActivity {

    @Override
    protected List<BaseFragment> getFragments() {
        // Entries are matched to getTabTitles by position, so adding, removing or reordering a tab
        // means changing both lists the same way.
        List<BaseFragment> fragments = new ArrayList<>();
        // Modes 0 and 1 choose each tab's feed. ClockListActivity uses mode 2 with a real uid
        // instead.
        fragments.add(ClockNewsFeedFragment.newInstance(0, 0));
        fragments.add(ClockNewsFeedFragment.newInstance(1, 0));
        return fragments;
    }

    @Override
    protected List<String> getTabTitles() {
        // The order here must follow the fragment order: "发现" sits over mode 0 and "关注" over mode
        // 1.
        List<String> titles = new ArrayList<>();
        titles.add("发现");
        titles.add("关注");
        return titles;
    }

    @Override
    protected String getToolbarTitle() {
        // The toolbar title comes from a resource, while the tab titles are literals in this
        // class.
        return getResources().getString(R.string.menu_clock_news_title);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The true and false markers around super.onCreate let the trace agent time creation.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockNewsFeedActivity", "onCreate", true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockNewsFeedActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockNewsFeedActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockNewsFeedActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockNewsFeedActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockNewsFeedActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockNewsFeedActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockNewsFeedActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only the start marker is sent, with no closing call after super.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockNewsFeedActivity", "onWindowFocusChanged",
                true);
        super.onWindowFocusChanged(hasFocus);
    }

}
