/*
 * Serves a fixed list of fragments to a ViewPager, with a parallel list of titles matched by
 * position. The page count comes from the fragment list, so the title list needs at least as many
 * entries.
 */
package com.elvovel.app.florida.modules.companyJob;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CompanyAndJobPagerAdapter extends FragmentPagerAdapter {

    @NotNull
    private final List<Fragment> fragments;

    @NotNull
    private final List<String> titles;

    public CompanyAndJobPagerAdapter(@NotNull FragmentManager fm, @NotNull List<? extends Fragment> fragments, @NotNull List<String> titles) {
        // The value 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is resumed and the others are held at STARTED.
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        Intrinsics.checkNotNullParameter(titles, "titles");
        // The cast lets a list of Fragment subtypes be stored as List<Fragment>; the same list
        // object is kept, so later changes by the caller show through.
        this.fragments = (List<Fragment>) fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    @NotNull
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    @NotNull
    public CharSequence getPageTitle(int i) {
        // Uses the same index as getItem, so a title list shorter than the fragment list throws
        // here.
        return this.titles.get(i);
    }
}
