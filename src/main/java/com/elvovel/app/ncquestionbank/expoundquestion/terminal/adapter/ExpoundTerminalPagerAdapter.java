/*
 * Supplies one ExpoundTerminalFragment per question detail to a view pager. Each fragment receives
 * its question, the shared paper id, and whether it is the final page. Pages come from the state
 * adapter, so fragments may be destroyed and recreated from saved state.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.view.ExpoundTerminalFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ExpoundTerminalPagerAdapter extends FragmentStatePagerAdapter {

    @NotNull
    private final List<PaperQuestionDetail> questionDetailList;

    @NotNull
    private final String paperId;

    public ExpoundTerminalPagerAdapter(@NotNull List<PaperQuestionDetail> questionDetailList, @NotNull String paperId, @NotNull FragmentManager fragmentManager) {
        // Behaviour 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches
        // the resumed state.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(questionDetailList, "questionDetailList");
        Intrinsics.checkNotNullParameter(paperId, "paperId");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.questionDetailList = questionDetailList;
        this.paperId = paperId;
    }

    @Override
    public int getCount() {
        return this.questionDetailList.size();
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    @NotNull
    public Fragment getItem(int position) {
        // The last-page flag compares against the list size: with 5 questions, only position 4
        // gets true.
        return ExpoundTerminalFragment.Companion.getInstance(this.questionDetailList.get(position), position == getCount() - 1, this.paperId);
    }
}
