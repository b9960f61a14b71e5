/*
 * Shows the sub-pages of one QuestionTab, supplied through setData, with one page per entry in its
 * sub-page list. getItem picks the fragment class from the entry's list container type: MULTILEVEL
 * gives IntelligentBanksFragment, TILING gives CivilBankFragment, OFFICIAL_PAPER gives
 * TruePaperQuestionListFragment, ONLINE_CODING gives ProgrammingQuestionBankFragment, and anything
 * else gives a plain Fragment. Each accepted setData raises dataVersion and notifies the pager.
 * Because getItemPosition reports every page as gone and item ids embed the version, all pages are
 * rebuilt as new fragments.
 */
package com.elvovel.app.ncquestionbank.questionbankv3.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvovel.app.ncquestionbank.civil.CivilBankFragment;
import com.elvovel.app.ncquestionbank.common.entity.QuestionListContainerType;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTab;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTabSubTab;
import com.elvovel.app.ncquestionbank.common.view.TruePaperQuestionListFragment;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.IntelligentBanksFragment;
import com.elvovel.app.ncquestionbank.programmingquestionbank.fragment.ProgrammingQuestionBankFragment;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionBankSubPagerAdapter extends FragmentPagerAdapter {

    @Nullable
    private QuestionTab questionTab;

    /**
     * Raised by each accepted setData and placed in the high 32 bits of every item id, so pages
     * built for new data never reuse an old fragment tag.
     */
    private int dataVersion;

    public QuestionBankSubPagerAdapter(@NotNull FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    @Override
    public int getCount() {
        // Returns zero until setData supplies a tab that has a sub-page list.
        QuestionTab questionTab = this.questionTab;
        if (questionTab != null) {
            List subPageList = questionTab != null ? questionTab.getSubPageList() : null;
            if (subPageList !=null) {
                return subPageList.size();
            }
        }
        return 0;
    }

    @NotNull
    @Override
    public Fragment getItem(int i) {
        String pageType;
        List<QuestionTabSubTab> subPageList;
        QuestionTabSubTab subTab;
        // This is null when there is no tab, no sub-page list, or a null entry at index i.
        String subPageListContainerType =
                this.questionTab != null && (subPageList = this.questionTab.getSubPageList()) != null
                        && (subTab = subPageList.get(i)) != null ?
                        subTab.getListContainerType() : null;
        // Job id 0 and page type "" are passed when the tab or the entry is missing.
        if
        (Intrinsics.areEqual(subPageListContainerType,
                QuestionListContainerType.MULTILEVEL.getValue()))
            return IntelligentBanksFragment.Companion.getInstance(
                    this.questionTab != null ?
                            this.questionTab.getQuestionJobId() : 0
            , this.questionTab != null && (subPageList = this.questionTab.getSubPageList()) != null
                    && (subTab = subPageList.get(i)) != null
                    && (pageType = subTab.getPageType()) != null ? pageType : "");
        if
        (
        Intrinsics.areEqual(subPageListContainerType,
                QuestionListContainerType.TILING.getValue())) {
            CivilBankFragment.Companion companion=
                    CivilBankFragment.Companion;
            QuestionTab questionTab = this.questionTab;
            // These checks throw if the tab or list is null. Reaching this branch means both were
            // non-null when the type was read.
            Intrinsics.checkNotNull(questionTab);
            subPageList = questionTab.getSubPageList();
            Intrinsics.checkNotNull(subPageList);
            QuestionTabSubTab
            questionTabSubTab = subPageList.get(i);
            QuestionTab questionTab2 = this.questionTab;
            Intrinsics.checkNotNull(questionTab2);
            return companion.getInstance(questionTabSubTab, questionTab2.getQuestionJobId());
        } else if (Intrinsics.areEqual(subPageListContainerType,
        QuestionListContainerType.OFFICIAL_PAPER.getValue())) {
            TruePaperQuestionListFragment.Companion companion= TruePaperQuestionListFragment.Companion;
            QuestionTab questionTab = this.questionTab;
            Intrinsics.checkNotNull(questionTab);
            subPageList = questionTab.getSubPageList();
            Intrinsics.checkNotNull(subPageList);
            QuestionTabSubTab questionTabSubTab = subPageList.get(i);
            QuestionTab questionTab2 = this.questionTab;
            // The career and company job ids fall back to 0 when no tab is held.
            int careerJobId = questionTab2 !=null ? questionTab2.getCareerJobId() : 0;
            QuestionTab questionTab3 = this.questionTab;
            return companion.newInstance(questionTabSubTab, careerJobId,questionTab3 !=null ? questionTab3.getCompanyQuestionJobId() : 0,this.questionTab != null && (subPageList = this.questionTab.getSubPageList()) != null && (subTab = subPageList.get(i)) != null && (pageType = subTab.getPageType()) !=null ? pageType : "");
        } else {
            return Intrinsics.areEqual(subPageListContainerType ,
                    QuestionListContainerType.ONLINE_CODING.getValue()) ?
                    ProgrammingQuestionBankFragment.Companion.newInstance() : new Fragment();
        }
    }

    @Override
    public long getItemId(int position) {
        // Example: dataVersion 2 and position 3 give 0x0000000200000003. The mask keeps the
        // position in the low 32 bits without sign extension.
        return (((long) dataVersion) << 32) | (position & 0xffffffffL);
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        // Every existing page is reported gone, so notifyDataSetChanged rebuilds all pages.
        // Because the ids are new, the pages come from getItem rather than from fragments already
        // stored.
        return POSITION_NONE;
    }

    public final void setData(@NotNull QuestionTab data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Only the sub-page lists are compared, with equals. If they match, the new tab and its
        // job ids are ignored. On the first call, a tab with a null list also matches the null
        // side and is not stored.
        if (!Intrinsics.areEqual(data.getSubPageList(), this.questionTab != null ?
                this.questionTab.getSubPageList() : null)) {
                this.questionTab = data;
                dataVersion++;
                notifyDataSetChanged();
            }
    }
}
