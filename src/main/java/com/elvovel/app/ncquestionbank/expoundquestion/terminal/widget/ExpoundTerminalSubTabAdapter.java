package com.elvovel.app.ncquestionbank.expoundquestion.terminal.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.answer.ExpoundTerminalAnswerFragment;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.experience.view.RecommendExperienceFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 面试题终端下方的子页：参考答案、评论（交流评论页在主模块，经路由取得）与相关面经；页序即 tabs 的顺序
 */
public final class ExpoundTerminalSubTabAdapter extends FragmentStatePagerAdapter {

    /**
     * Page order comes from the tabs list, not from declaration order. value is the page title.
     */
    public enum ExpoundTerminalSubTabEnum {
        ANSWER("参考答案"),
        COMMENT("评论"),
        EXPERIENCE("相关面经");

        @NotNull
        private final String value;

        ExpoundTerminalSubTabEnum(@NotNull String value) {
            this.value = value;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }
    }

    @NotNull
    private final List<ExpoundTerminalSubTabEnum> tabs;
    @NotNull
    private final PaperQuestionDetail questionDetail;
    @NotNull
    private final String paperId;
    private final boolean isLast;

    public ExpoundTerminalSubTabAdapter(@NotNull List<ExpoundTerminalSubTabEnum> tabs, @NotNull PaperQuestionDetail questionDetail, @NotNull String paperId, boolean isLast, @NotNull Fragment fragment) {
        // The child fragment manager is used, so the pages belong to the host fragment and go away
        // with it.
        super(fragment.getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
        this.questionDetail = questionDetail;
        this.paperId = paperId;
        this.isLast = isLast;
    }

    @Override
    public int getCount() {
        return this.tabs.size();
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        // Any tab other than COMMENT or EXPERIENCE, that is ANSWER, takes the default branch.
        switch (this.tabs.get(position)) {
            case COMMENT:
                // A missing question id is sent as "0".
                Integer id = this.questionDetail.getId();
                // The comment page is reached through its route path, and the route must resolve
                // to a Fragment for this cast.
                return (Fragment) ARouter.getInstance()
                        .build("/question/expound/comment")
                        .withString("questionId", String.valueOf(id != null ? id : 0))
                        .navigation();
            case EXPERIENCE:
                // Related experiences depend only on the paper, not on the current question.
                return RecommendExperienceFragment.Companion.getInstance(this.paperId);
            default:
                return ExpoundTerminalAnswerFragment.Companion.getInstance(this.questionDetail, this.isLast, this.paperId);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.tabs.get(position).getValue();
    }
}
