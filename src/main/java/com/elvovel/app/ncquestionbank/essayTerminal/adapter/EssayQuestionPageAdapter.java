/*
 * Feeds a ViewPager with one fragment per essay question, choosing the main-question or
 * sub-question fragment by the adapter type fixed at construction. setQuestions replaces the whole
 * list and notifies the pager. Because getItemPosition reports every page as gone, the pager drops
 * its existing pages and calls getItem again, so each page is rebuilt from the new list. The list
 * starts empty, so getCount is 0 until setQuestions is called.
 */
package com.elvovel.app.ncquestionbank.essayTerminal.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvovel.app.ncquestionbank.essayTerminal.entity.EssayPaperQuestion;
import com.elvovel.app.ncquestionbank.essayTerminal.view.EssayMainQuestionFragment;
import com.elvovel.app.ncquestionbank.essayTerminal.view.EssaySubQuestionFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EssayQuestionPageAdapter extends FragmentStatePagerAdapter {

    @NotNull
    private final Lazy questions$delegate;

    @NotNull
    private final AdapterType type;

    public EssayQuestionPageAdapter(@NotNull AdapterType type, @NotNull FragmentManager fragmentManager) {
        // Behaviour flag 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page
        // reaches the resumed state.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.type = type;
        // The backing list is created on first use and then kept; setQuestions changes it in place
        // rather than replacing it.
        this.questions$delegate = LazyKt.lazy(() -> createQuestions());
    }

    private final List<EssayPaperQuestion> getQuestions() {
        return (List<EssayPaperQuestion>) this.questions$delegate.getValue();
    }

    private static final List createQuestions() {
        return new ArrayList();
    }

    @Override
    public int getCount() {
        return getQuestions().size();
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        // Both branches hand the same question at this position to the chosen fragment's
        // newInstance; an out-of-range position throws from the list.
        return this.type == AdapterType.MAIN_QUESTION ?
                EssayMainQuestionFragment.Companion.newInstance(getQuestions().get(position)) :
                EssaySubQuestionFragment.Companion.newInstance(getQuestions().get(position));
    }

    // Always treat pages as changed so they are rebuilt after setQuestions
    @Override
    public int getItemPosition(@NotNull Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // The value is PagerAdapter.POSITION_NONE.
        return -2;
    }

    @NotNull
    public final AdapterType getType() {
        return this.type;
    }

    public final void setQuestions(@Nullable List<EssayPaperQuestion> list) {
        // Clearing first means a null or empty argument leaves zero pages instead of the old ones.
        getQuestions().clear();
        if (list != null && !list.isEmpty()) {
            getQuestions().addAll(list);
        }
        notifyDataSetChanged();
    }

    public enum AdapterType {
        MAIN_QUESTION,
        SUB_QUESTION;

        private static final EnumEntries<AdapterType> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<AdapterType> getEntries() {
            return $ENTRIES;
        }
    }
}
