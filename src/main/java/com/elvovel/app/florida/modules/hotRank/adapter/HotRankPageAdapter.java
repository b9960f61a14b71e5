/*
 * ViewPager2 adapter that builds one page fragment per tab in the HotRankConstants tab list.
 * getItemCount uses the list size, and createFragment uses the tab at the given index, so both
 * follow the same list. Each fragment receives the page source under the argument key "source".
 * Creator pages also receive a padding value.
 */
package com.elvovel.app.florida.modules.hotRank.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.modules.hotRank.HotRankConstants;
import com.elvovel.app.florida.modules.hotRank.fragment.HotRankContentFragment;
import com.elvovel.app.florida.modules.hotRank.fragment.HotRankCreatorFragment;
import com.elvovel.app.florida.modules.hotRank.fragment.HotRankSubjectFragment;
import com.elvovel.app.florida.modules.hotRank.view.HotRankActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HotRankPageAdapter extends FragmentStateAdapter {
    @Nullable
    private final String pageSource;

    /**
     * str is stored as the page source and can be null.
     */
    public HotRankPageAdapter(@NonNull FragmentActivity ac, @Nullable String str) {
        super(ac);
        Intrinsics.checkNotNullParameter(ac, "ac");
        this.pageSource = str;
    }

    @Nullable
    public final String getPageSource() {
        return this.pageSource;
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        // The position indexes the shared tab list. For example, position 1 resolves to
        // HOT_SUBJECT.
        HotRankActivity.Companion.RankTab rankTab = HotRankConstants.INSTANCE.getHotRankTabs().get(position);
        switch (rankTab) {
            case HOT_POST: {
                HotRankContentFragment hotRankContentFragment = new HotRankContentFragment();
                Bundle bundle = new Bundle();
                // The source is stored as given, even when it is null.
                bundle.putString("source", this.pageSource);
                hotRankContentFragment.setArguments(bundle);
                return hotRankContentFragment;
            }
            case HOT_SUBJECT: {
                HotRankSubjectFragment hotRankSubjectFragment = new HotRankSubjectFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("source", this.pageSource);
                hotRankSubjectFragment.setArguments(bundle2);
                return hotRankSubjectFragment;
            }
            // Every tab other than HOT_POST and HOT_SUBJECT, which is HOT_CREATOR in the current
            // list, lands in this branch.
            default: {
                HotRankCreatorFragment hotRankCreatorFragment = new HotRankCreatorFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putString("source", this.pageSource);
                // Converts 16 dp to pixels, taking the context from the new fragment's getAc()
                // before the fragment is attached anywhere.
                bundle4.putInt("padding", DensityUtils.Companion.dp2px(16.0f, hotRankCreatorFragment.getAc()));
                hotRankCreatorFragment.setArguments(bundle4);
                return hotRankCreatorFragment;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Equals the tab list size, so every position passed to createFragment is a valid index
        // into that list.
        return HotRankConstants.INSTANCE.getHotRankTabs().size();
    }
}
