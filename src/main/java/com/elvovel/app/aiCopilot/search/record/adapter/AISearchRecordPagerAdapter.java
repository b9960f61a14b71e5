/*
 * Pager adapter with exactly two pages: position 0 builds a HISTORY record list fragment, and any
 * other position builds a FAVORITE one. getItemPosition returns POSITION_NONE for every object,
 * which tells the pager on notifyDataSetChanged that no page keeps its position.
 */
package com.elvovel.app.aiCopilot.search.record.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvovel.app.aiCopilot.search.record.view.AISearchRecordListFragment;
import com.elvovel.app.aiCopilot.search.record.view.AISearchRecordType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AISearchRecordPagerAdapter extends FragmentPagerAdapter {

    @NotNull
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public AISearchRecordPagerAdapter(@NotNull FragmentManager fm) {
        // With this behavior only the page currently shown reaches the resumed state, and the
        // neighbouring pages stay started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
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
    public int getItemPosition(@NotNull Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        return POSITION_NONE;
    }
}
