/*
 * Feeds a pager with one fragment per job-progress tab of one company. setTabData replaces the tab
 * list and calls notifyDataSetChanged; getCount reports the list size, and getItem builds a
 * fragment for the tab at a given position. A tab whose id equals the timeline special tab id gets
 * a timeline fragment, and every other tab gets a discuss fragment. Each fragment is given the
 * company id, the tab id, the tab name and the position.
 */
package com.elvovel.app.florida.modules.company.schedule.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvovel.app.florida.modules.company.CompanyUtil;
import com.elvovel.app.florida.modules.company.schedule.entity.CompanyJobProgressTab;
import com.elvovel.app.florida.modules.company.schedule.jobProgress.view.CompanyJobProgressDiscussV2Fragment;
import com.elvovel.app.florida.modules.company.schedule.jobProgress.view.CompanyJobProgressTimelineFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class CompanyJobProgressStateAdapter extends FragmentStatePagerAdapter {
    @NotNull
    private final String companyId;

    @NotNull
    private final ArrayList<CompanyJobProgressTab> mTabList = new ArrayList<>();

    public CompanyJobProgressStateAdapter(@NotNull String companyId, @NotNull FragmentManager fm) {
        // With this behavior only the current page's fragment reaches the resumed state, and the
        // other live fragments stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.companyId = companyId;
    }

    @Override
    public int getCount() {
        return mTabList.size();
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        // Returning POSITION_NONE for every item makes the pager discard its fragments after each
        // setTabData, so pages are rebuilt from the new list rather than kept at old positions.
        return POSITION_NONE;
    }

    @Override
    public @NotNull Fragment getItem(int position) {
        CompanyJobProgressTab tab = mTabList.get(position);
        // The DISCUSSV1 branch and the final fallback build the same discuss fragment type; only
        // the timeline id leads to a different fragment.
        if (tab.getId() == CompanyUtil.CompanyJobProgressSpecialTab.DISCUSSV1.getTabId()) {
            return CompanyJobProgressDiscussV2Fragment.Companion.getInstance(
                    companyId, tab.getId(), tab.getName(), position);
        } else if (tab.getId() == CompanyUtil.CompanyJobProgressSpecialTab.TIMELINE.getTabId()) {
            return CompanyJobProgressTimelineFragment.Companion.getInstance(
                    companyId, tab.getId(), tab.getName(), position);
        } else {
            return CompanyJobProgressDiscussV2Fragment.Companion.getInstance(
                    companyId, tab.getId(), tab.getName(), position);
        }
    }

    public final void setTabData(@Nullable List<CompanyJobProgressTab> list) {
        mTabList.clear();
        // A null or empty list leaves zero pages, because the list was already cleared.
        if (list != null && !list.isEmpty()) {
            mTabList.addAll(list);
        }
        // Must run after the list changes so the pager asks again for getCount and rebuilds its
        // items.
        notifyDataSetChanged();
    }
}
