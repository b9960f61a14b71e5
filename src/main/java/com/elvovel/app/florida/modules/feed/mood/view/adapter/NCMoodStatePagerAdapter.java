/*
 * Supplies one NCMoodListFragment per MoodConfig tab to a ViewPager2. getItemCount and
 * createFragment both read moodTabList. setData swaps the whole list and reports the change as a
 * removal followed by an insertion.
 */
package com.elvovel.app.florida.modules.feed.mood.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvovel.app.florida.modules.feed.mood.entity.MoodConfig;
import com.elvovel.app.florida.modules.feed.mood.view.fragment.NCMoodListFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class NCMoodStatePagerAdapter extends FragmentStateAdapter {

    @NonNull
    private final ArrayList<MoodConfig> moodTabList = new ArrayList<>();

    public NCMoodStatePagerAdapter(@NonNull FragmentActivity activity){
        super(activity);
    }

    public final void setData(@NonNull List<MoodConfig> moodTabList){
        // Must run before clear because it needs the old size. Replacing 3 tabs with 5 reports
        // removal of 0..2, then insertion of 0..4.
        notifyItemRangeRemoved(0,this.moodTabList.size());
        this.moodTabList.clear();
        this.moodTabList.addAll(moodTabList);
        // New items are reported inserted over the full new size.
        notifyItemRangeInserted(0,this.moodTabList.size());
    }

    @Override
    public int getItemCount() {
        return moodTabList.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        NCMoodListFragment.Companion companion = NCMoodListFragment.Companion;
        MoodConfig moodConfig = moodTabList.get(position);
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNullExpressionValue(moodConfig,"get(...)");
        return companion.instance(moodConfig);
    }

}
