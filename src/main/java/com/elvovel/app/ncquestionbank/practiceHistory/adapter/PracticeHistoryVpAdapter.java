/*
 * Supplies a ViewPager2 with one practice-history list page per practice type. The page count
 * follows the types array, while every page is built the same way whatever its position.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants;
import com.elvovel.app.ncquestionbank.practiceHistory.fragment.PracticeHistoryListFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PracticeHistoryVpAdapter extends FragmentStateAdapter {

    @Nullable
    private final PracticeHistoryConstants.PracticeType[] types;

    /**
     * Kotlin default-argument bridge. When bit 4 of mask (the third parameter) is set, types was
     * omitted and defaults to null, which leaves the pager with zero pages.
     */
    public PracticeHistoryVpAdapter(FragmentManager fm, Lifecycle lifecycle, PracticeHistoryConstants.PracticeType[] practiceTypes, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(fm, lifecycle, (mask & 4) != 0 ? null : practiceTypes);
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // The position is ignored: each page is a new list fragment made with no arguments.
        return PracticeHistoryListFragment.Companion.newInstance();
    }

    @Override
    public int getItemCount() {
        // A null types array yields zero pages instead of throwing.
        PracticeHistoryConstants.PracticeType[] practiceTypeArr = this.types;
        if (practiceTypeArr != null) {
            return practiceTypeArr.length;
        }
        return 0;
    }

    /**
     * Java requires super(fm, lifecycle) first, so the null checks on fm and lifecycle run only
     * after the base adapter has received them.
     */
    public PracticeHistoryVpAdapter(@NotNull FragmentManager fm, @NotNull Lifecycle lifecycle, @Nullable PracticeHistoryConstants.PracticeType[] types) {
        super(fm, lifecycle);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.types = types;
    }
}
