/*
 * Supplies one question-list page per NavInfo to a ViewPager. setDataList replaces the list and
 * notifies the pager. Because every existing page reports itself as gone, the pager rebuilds all
 * pages from the new list.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.NavInfo;
import com.elvovel.app.ncquestionbank.programmingquestionbank.fragment.QuestionListSubFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class QuestionListFragmentPagerAdapter
        extends FragmentStatePagerAdapter {

    @NotNull
    private final ArrayList<NavInfo> dataList = new ArrayList<>();

    public QuestionListFragmentPagerAdapter(@NotNull FragmentManager fragmentManager) {
        // Behavior 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
        // the visible page's fragment reaches the resumed state.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    @Override
    public int getCount() {
        return this.dataList.size();
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        QuestionListSubFragment.Companion companion = QuestionListSubFragment.Companion;
        NavInfo navInfo = this.dataList.get(position);
        Intrinsics.checkNotNullExpressionValue(navInfo, "get(...)");
        // Builds a new fragment from the NavInfo at this position each time the pager asks for a
        // page that does not exist yet.
        return companion.newInstance(navInfo);
    }

    // Forces the pager to recreate all pages after the data changes
    @Override
    public int getItemPosition(@NotNull Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // -2 is PagerAdapter.POSITION_NONE.
        return -2;
    }

    /**
     * Copies the caller's elements into this adapter's own list, so later changes to the caller's
     * list are not seen.
     */
    public final void setDataList(@NotNull List<NavInfo> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList.clear();
        this.dataList.addAll(dataList);
        this.notifyDataSetChanged();
    }
}
