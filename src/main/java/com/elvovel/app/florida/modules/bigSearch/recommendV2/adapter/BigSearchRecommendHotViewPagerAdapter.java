/*
 * Supplies the pages of the hot-rank pager on the search recommendation screen, with one page per
 * entry of the rank list it is given. Each position maps its rank to a new fragment. Only the
 * current page is kept resumed, so per-page work placed in onResume runs when that page is shown.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvovel.app.florida.modules.bigSearch.recommendV2.entity.BigSearchRecommendRank;
import com.elvovel.app.florida.modules.bigSearch.recommendV2.fragment.BigSearchRecommendHotContentV2Fragment;
import com.elvovel.app.florida.modules.bigSearch.recommendV2.fragment.BigSearchRecommendHotCreatorsFragment;
import com.elvovel.app.florida.modules.bigSearch.recommendV2.fragment.BigSearchRecommendHotSubjectV2Fragment;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BigSearchRecommendHotViewPagerAdapter extends FragmentStatePagerAdapter {

    @NotNull
    private final EnumEntries<BigSearchRecommendRank> tabs;

    public BigSearchRecommendHotViewPagerAdapter(@NotNull FragmentManager fm, @NotNull EnumEntries<BigSearchRecommendRank> tabs) {
        // Only the fragment on screen is moved to RESUMED; neighbouring pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        BigSearchRecommendRank rank = tabs.get(position);
        // With the default entry order, position 0 gives HOT_CONTENT; CREATION and any entry not
        // listed here fall through to the creators page.
        switch (rank) {
            case HOT_CONTENT:
                return new BigSearchRecommendHotContentV2Fragment();
            case HOT_SUBJECT:
                return new BigSearchRecommendHotSubjectV2Fragment();
            default:
                return new BigSearchRecommendHotCreatorsFragment();
        }
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // Reporting every page as gone makes the pager rebuild all pages after a data change
        // instead of reusing the fragments it holds.
        return POSITION_NONE;
    }

    @NotNull
    public final EnumEntries<BigSearchRecommendRank> getTabs() {
        return tabs;
    }
}
