/*
 * Supplies the fragments for the company home tabs, one page per entry in the tab config list.
 * Each entry's sub-page enum decides which fragment class is built. The three list tabs share one
 * fragment class and differ only in the integer passed to its factory.
 */
package com.elvovel.app.company.home_company;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvovel.app.company.home_company.subpage.HomeCompanySubPageEnum;
import com.elvovel.app.company.home_company.subpage.common.HomeCompanyCommonListFragment;
import com.elvovel.app.company.home_company.subpage.weekly.HomeCompanyWeeklyRecommendFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import unnamed.HomeCompanySubPageItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class HomeCompanyV2PagerAdapter extends FragmentPagerAdapter {
    
    @NonNull
    private final List<HomeCompanySubPageItem> tabConfigs;

    public HomeCompanyV2PagerAdapter(@NonNull FragmentManager fm, @NonNull List<HomeCompanySubPageItem> tabConfigs) {
        // With this behavior only the visible page's fragment reaches RESUMED, and pages off
        // screen stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(tabConfigs, "tabConfigs");
        // The list is kept as given, so the page count follows any later change to it, and the
        // pager must be told to refresh when that happens.
        this.tabConfigs = tabConfigs;
    }

    @NonNull
    public final List<HomeCompanySubPageItem> getTabConfigs() {
        return this.tabConfigs;
    }

    @Override
    public int getCount() {
        return this.tabConfigs.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for this position,
        // so each call builds a new instance.
        HomeCompanySubPageEnum type = this.tabConfigs.get(position).getSubPageEnum();
        switch (type) {
            case WEEKLY:
                return HomeCompanyWeeklyRecommendFragment.Factory.getInstance();
            case COMING:
                // COMING passes 3 and ENDING passes 2, which are the same numbers the coming and
                // closing widget providers return as their company tab type.
                return HomeCompanyCommonListFragment.Companion.getInstance(3);
            case ENDING:
                return HomeCompanyCommonListFragment.Companion.getInstance(2);
            case COLLECTION:
                return HomeCompanyCommonListFragment.Companion.getInstance(5);
            default:
                // Reached by any enum value that is not listed above, which ends in an exception
                // rather than an empty page.
                throw new NoWhenBranchMatchedException();
        }
    }

}
