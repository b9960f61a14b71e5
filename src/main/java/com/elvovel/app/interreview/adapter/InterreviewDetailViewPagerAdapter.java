/*
 * Serves a fixed array of fragments as the pages of a ViewPager2; the page count and each page
 * come straight from that array, which setFragments can replace.
 */
package com.elvovel.app.interreview.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class InterreviewDetailViewPagerAdapter extends FragmentStateAdapter {

    @NotNull
    private Fragment[] fragments;

    public InterreviewDetailViewPagerAdapter(@NotNull FragmentActivity ac, @NotNull Fragment[] fragments) {
        super(ac);
        Intrinsics.checkNotNullParameter(ac, "ac");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragments = fragments;
    }

    @Override
    @NotNull
    public Fragment createFragment(int i) {
        // Hands back the stored instance at position i instead of building one; i must lie in 0 to
        // length minus 1 or the array access throws.
        return this.fragments[i];
    }

    @NotNull
    public final Fragment[] getFragments() {
        return this.fragments;
    }

    @Override
    public int getItemCount() {
        return this.fragments.length;
    }

    /**
     * Swaps the page array; only later getItemCount and createFragment calls see it.
     */
    public final void setFragments(@NotNull Fragment[] fragments) {
        Intrinsics.checkNotNullParameter(fragments, "<set-?>");
        this.fragments = fragments;
    }
}
