package com.elvovel.app.aiCopilot.search.record.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvovel.app.aiCopilot.search.record.view.AISearchRecordListFragment;
import com.elvovel.app.aiCopilot.search.record.view.AISearchRecordType;

import unnamed.NonNull2;
import unnamed.Intrinsics;

public final class AISearchRecordPagerAdapter extends FragmentPagerAdapter {

    @NonNull2
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    /**
     * Only the visible page is moved to resumed; the other tab stays at started.
     */
    public AISearchRecordPagerAdapter(@NonNull2 FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    @NonNull2
    public Fragment getItem(int position) {
        // Position 0 is history, and every other position, including out-of-range ones, is
        // favorites.
        if (position == 0) {
            return AISearchRecordListFragment.Companion.newInstance(AISearchRecordType.HISTORY);
        } else {
            return AISearchRecordListFragment.Companion.newInstance(AISearchRecordType.FAVORITE);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(@NonNull2 Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged treat every page as changed, so pages
        // are rebuilt rather than kept. The fragments array is never filled here.
        Intrinsics.checkNotNullParameter(object, "object");
        return POSITION_NONE;
    }
}
