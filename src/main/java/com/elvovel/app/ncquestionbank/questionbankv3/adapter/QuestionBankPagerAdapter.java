/*
 * Supplies a ViewPager with one QuestionBankV3SubFragment per QuestionTab in the given list, built
 * in getItem from the tab at that position. The stored fragment is keyed by the tab's hashCode
 * through getItemId. getItemPosition maps an existing fragment back to the index of the tab with
 * the same L3 tab id, so after notifyDataSetChanged a fragment whose tab is still listed stays and
 * the others are removed. Only the visible page is resumed.
 */
package com.elvovel.app.ncquestionbank.questionbankv3.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvovel.app.ncquestionbank.common.entity.QuestionTab;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTabItem;
import com.elvovel.app.ncquestionbank.questionbankv3.QuestionBankV3SubFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionBankPagerAdapter extends FragmentPagerAdapter {

    @NotNull
    private final List<QuestionTab> pagerData;

    public QuestionBankPagerAdapter(@NotNull List<QuestionTab> pagerData, @NotNull FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(pagerData, "pagerData");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.pagerData = pagerData;
    }

    @Override
    public int getCount() {
        return pagerData.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return QuestionBankV3SubFragment.Factory.getInstance(pagerData.get(position));
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter keys the stored fragment on this id, so a tab whose hashCode is
        // unchanged reuses its existing fragment and getItem is not called for it.
        return pagerData.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NotNull Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        QuestionBankV3SubFragment fragment = (QuestionBankV3SubFragment) (item instanceof QuestionBankV3SubFragment ? item : null);
        if (fragment == null) return POSITION_NONE;
        QuestionTab dataItem = fragment.getTabInfo();
        int size = pagerData.size();
        for (int i = 0; i < size; i++) {
            QuestionTabItem l3Tab = pagerData.get(i).getL3Tab();
            Integer tabId = null;
            // Ids are compared as nullable Integers. A fragment tab id of 7 against list ids [3,
            // 7] returns 1. If both sides lack an L3 tab, null equals null and the first listed
            // tab without one matches.
            Integer valueOf = l3Tab != null ? Integer.valueOf(l3Tab.getTabId()) : null;
            QuestionTabItem dataL3Tab;
            if (dataItem != null && (dataL3Tab = dataItem.getL3Tab()) != null) {
                tabId = Integer.valueOf(dataL3Tab.getTabId());
            }
            if (Intrinsics.areEqual(valueOf, (Object) tabId)) {
                return i;
            }
        }
        return POSITION_NONE;
    }
}
