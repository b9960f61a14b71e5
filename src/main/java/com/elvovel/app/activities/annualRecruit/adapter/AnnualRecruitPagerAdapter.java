/*
 * Supplies a ViewPager with one tab fragment per entry in a private tab list, built on demand
 * along with the current page-source string. updateData replaces the list and page source, then
 * notifies the pager. getItemPosition answers POSITION_NONE for every fragment, so each update
 * drops all existing fragments and rebuilds them from the new list.
 */
package com.elvovel.app.activities.annualRecruit.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvovel.app.activities.annualRecruit.entity.AnnualRecruitInfo;
import com.elvovel.app.activities.annualRecruit.view.AnnualRecruitTabFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 年招直招通用adapter
 */
public final class AnnualRecruitPagerAdapter extends FragmentStatePagerAdapter {

    @NotNull
    private final ArrayList<AnnualRecruitInfo.AnnualModuleTab> tabs;

    @Nullable
    private String pageSource;

    public AnnualRecruitPagerAdapter(@NotNull FragmentManager fm) {
        // With this behaviour only the visible fragment is moved to the resumed state, and the
        // other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        tabs = new ArrayList<>();
    }

    private AnnualRecruitTabFragment createTabFragment(int position) {
        // The pager asks only for positions below getCount, so the position is always a valid
        // index into tabs.
        return AnnualRecruitTabFragment.Companion.newInstance(tabs.get(position), pageSource);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return createTabFragment(position);
    }

    /**
     * A null tabList leaves the pager empty with a count of 0, because the old tabs are cleared
     * before anything is added.
     */
    public final void updateData(@Nullable List<AnnualRecruitInfo.AnnualModuleTab> tabList, @Nullable String pageSource) {
        tabs.clear();
        this.pageSource = pageSource;
        if (tabList != null) {
            tabs.addAll(tabList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        return POSITION_NONE;
    }
}
