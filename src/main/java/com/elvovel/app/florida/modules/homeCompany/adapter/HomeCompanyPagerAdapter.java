/*
 * Feeds a ViewPager with the fragment instances stored in a list of CompanyTabConfig, one page per
 * entry, in list order.
 */
package com.elvovel.app.florida.modules.homeCompany.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvovel.app.florida.modules.homeCompany.entity.CompanyTabConfig;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * 公司导航 FragmentPager 适配器（BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT，仅当前 Fragment 进入 RESUMED）
 *
 * @param fm         FragmentManager
 * @param tabConfigs 标签配置列表
 */
public final class HomeCompanyPagerAdapter extends FragmentPagerAdapter {

    @NonNull
    private final List<CompanyTabConfig> tabConfigs;

    public HomeCompanyPagerAdapter(@NonNull FragmentManager fm,
                                   @NonNull List<CompanyTabConfig> tabConfigs) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(tabConfigs, "tabConfigs");
        this.tabConfigs = tabConfigs;
    }

    @Override
    public int getCount() {
        return tabConfigs.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the config's prebuilt fragment rather than creating one; FragmentPagerAdapter
        // asks for it only when the FragmentManager holds no fragment for this position.
        return tabConfigs.get(position).getFragment();
    }

    @NonNull
    public final List<CompanyTabConfig> getTabConfigs() {
        // Exposes the same list object, not a copy; changing it without notifyDataSetChanged
        // leaves the pager out of step.
        return tabConfigs;
    }
}
