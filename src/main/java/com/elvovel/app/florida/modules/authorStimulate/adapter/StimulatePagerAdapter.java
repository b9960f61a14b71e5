/*
 * Supplies a fixed two-page set of fragments to a ViewPager: page 0 is the inspiration fragment
 * and page 1 the content fragment.
 */
package com.elvovel.app.florida.modules.authorStimulate.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvovel.app.florida.modules.authorStimulate.view.StimulateContentFragment;
import com.elvovel.app.florida.modules.authorStimulate.view.StimulateInspirationFragment;

import org.jetbrains.annotations.NotNull;

public final class StimulatePagerAdapter extends FragmentPagerAdapter {
    public StimulatePagerAdapter(@NotNull FragmentManager fm) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is moved to resumed,
        // and the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }


    @Override
    public int getCount() {
        // Must stay in step with the cases in getItem below.
        return 2;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return StimulateInspirationFragment.Companion.getInstance();
            case 1:
                return StimulateContentFragment.Companion.getInstance();
            // Any other position falls back to the page 0 fragment.
            default:
                return StimulateInspirationFragment.Companion.getInstance();
        }

    }
}
