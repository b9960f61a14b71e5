/*
 * Gives ViewPager2 one NPSubResumeListFragment page per ResumeState in dataList. setDataList
 * replaces the states and notifies the pager, getItemCount reports how many pages exist, and
 * createFragment builds the page for a position from its state.
 */
package com.elvovel.app.nowpick.biz.resume.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvovel.app.nowpick.biz.resume.entity.ResumeState;
import com.elvovel.app.nowpick.biz.resume.fragment.NPSubResumeListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ResumeStatePageAdapter extends FragmentStateAdapter {

    /**
     * Owned by the adapter. setDataList copies the caller's elements into it, so later edits to
     * the caller's list do not reach the pages until setDataList is called again.
     */
    @NotNull
    private final ArrayList<ResumeState> dataList;

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        NPSubResumeListFragment.Companion companion = NPSubResumeListFragment.Companion;
        // position must lie in 0..size-1; otherwise ArrayList.get throws.
        Object item = this.dataList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        return companion.newInstance((ResumeState) item);
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    public final void setDataList(@NotNull List<ResumeState> jobListData) {
        Intrinsics.checkNotNullParameter(jobListData, "jobListData");
        // Clearing before addAll replaces the pages rather than appending to them.
        // notifyDataSetChanged then makes the pager re-read the count and its fragments.
        this.dataList.clear();
        this.dataList.addAll((Collection)jobListData);
        this.notifyDataSetChanged();
    }

    public ResumeStatePageAdapter(@NotNull Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.dataList = new ArrayList<>();
    }
}
