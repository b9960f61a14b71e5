/*
 * Feeds a ViewPager one JobV3ListFragment per JobTab, built from an internal list that setTabData
 * replaces wholesale. Because getItemPosition always returns POSITION_NONE, each
 * notifyDataSetChanged makes the pager discard and recreate every page instead of reusing
 * fragments by position.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab;
import com.elvovel.app.nc_nowpick_c.jobV3.fragment.JobV3ListFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import unnamed.TabDataSetter;

/**
 * 列表 FragmentStatePagerAdapter
 **/
public final class JobV3FragmentStateAdapter extends FragmentStatePagerAdapter implements TabDataSetter {

    @NotNull
    private final ArrayList<JobTab> jobTabs = new ArrayList<>();

    public JobV3FragmentStateAdapter(@NotNull FragmentManager fm) {
        // With this behavior, pages other than the visible one stay below RESUMED, so only the
        // current tab's fragment is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return jobTabs.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        JobTab jobTab = jobTabs.get(position);
        // The position is passed along with the tab, so each fragment knows its own index in the
        // pager.
        return JobV3ListFragment.Companion.getInstance(jobTab, position);
    }

    @Override
    public void setTabData(@NotNull List<JobTab> jobTabList) {
        // Clearing before addAll copies the caller's elements into the adapter's own list, so
        // later additions or removals on jobTabList do not change the page count.
        this.jobTabs.clear();
        this.jobTabs.addAll(jobTabList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        // 数据变化时重建所有页面
        return POSITION_NONE;
    }

}
