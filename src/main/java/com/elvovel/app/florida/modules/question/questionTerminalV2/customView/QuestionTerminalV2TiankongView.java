/*
 * Shows a question above a list of its answers. setData stores the question pack, hands its
 * question to the question view of the inflated layout, and wires the list to a lazily built
 * adapter with a vertical LinearLayoutManager. The adapter keeps no copy of its own: every count
 * and bind reads the stored pack, numbering rows from 1 and turning a row's views off when the
 * done answer at the same position was not right. An item decoration puts a 16 dp gap under each
 * row, and before setData the list has no rows.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2.customView;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.databinding.ItemQuestionTerminalV2TiankongBinding;
import com.elvovel.app.florida.databinding.LayoutDoquestionTiankongBinding;
import com.elvovel.app.florida.models.beans.question.DoneAnswer;
import com.elvovel.app.florida.models.beans.question.ViewQuestionInfo;
import com.elvovel.app.florida.modules.question.questionTerminalV2.QuestionTerminalV2ViewModel;
import com.elvovel.app.ncquestionbank.common.entity.Answer;
import com.elvovel.app.ncquestionbank.common.entity.Question;

import java.util.List;

import kotlin.jvm.JvmOverloads;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionTerminalV2TiankongView extends LinearLayoutCompat {
    /**
     * Null until setData; the adapter treats null, and any null link down to the answer list, as
     * zero rows.
     */
    @Nullable
    private QuestionTerminalV2ViewModel.QuestionPack mQuestionPack;

    /**
     * Inflated into this view by the constructor, which is the only place it is assigned.
     */
    @NonNull
    private LayoutDoquestionTiankongBinding mBinding;

    /**
     * Builds the adapter on first use, so every setData call reuses the same adapter instance.
     */
    @NonNull
    private final Lazy mAdapter$delegate;

    private final QuestionTerminalTiankongAdapter getMAdapter() {
        return (QuestionTerminalTiankongAdapter) this.mAdapter$delegate.getValue();
    }

    public final class QuestionTerminalTiankongAdapter extends RecyclerView.Adapter<QuestionTerminalTiankongAdapter.TiankongViewHolder> {
        public QuestionTerminalTiankongAdapter() {
        }

        /**
         * Row count is the size of the question's answer list, so three answers give three rows; a
         * missing pack, info, question or list gives 0.
         */
        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            Question question;
            List<Answer> answer;
            QuestionTerminalV2ViewModel.QuestionPack loginOpt = QuestionTerminalV2TiankongView.this.mQuestionPack;
            if (loginOpt == null) {
                return 0;
            }
            ViewQuestionInfo viewQuestionInfo = loginOpt.getViewQuestionInfo();
            if (viewQuestionInfo == null || (question = viewQuestionInfo.getQuestion()) == null || (answer = question.getAnswer()) == null) {
                return 0;
            }
            return answer.size();
        }

        /**
         * Fills a row from the answer at the same position and marks it with the done answer at
         * that position. For example, position 0 shows "1." and the answer content, and with only
         * two done answers, position 2 has no match and stays enabled.
         */
        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(@NonNull TiankongViewHolder holder, int position) {
            List<Answer> answer;
            List<DoneAnswer> doneAnswers;
            DoneAnswer doneAnswer;
            Intrinsics.checkNotNullParameter(holder, "holder");
            QuestionTerminalV2TiankongView questionTerminalV2TiankongView = QuestionTerminalV2TiankongView.this;
            QuestionTerminalV2ViewModel.QuestionPack loginOpt = questionTerminalV2TiankongView.mQuestionPack;
            if (loginOpt != null) {
                Object data = null;
                ViewQuestionInfo viewQuestionInfo = loginOpt.getViewQuestionInfo();
                if (viewQuestionInfo != null) {
                    Question question = viewQuestionInfo.getQuestion();
                    if (question != null && (answer = question.getAnswer()) != null) {
                        data = answer.get(position);
                    }
                }
                Answer answer2 = (Answer) data;
                // A null entry in the answer list skips every update, so a recycled holder keeps
                // its previous text and enabled state.
                if (answer2 != null) {
                    holder.getIndexTV().setText((position + 1) + ".");
                    // Null or empty content shows an empty string.
                    holder.getAnswerTv().setText(TextUtils.isEmpty(answer2.getContent()) ? "" : answer2.getContent());
                    // Defaults to enabled, so a row counts as right when no done answer exists for
                    // it.
                    boolean accuracy = true;
                    QuestionTerminalV2ViewModel.QuestionPack loginOpt2 = questionTerminalV2TiankongView.mQuestionPack;
                    if (loginOpt2 != null) {
                        ViewQuestionInfo viewQuestionInfo2 = loginOpt2.getViewQuestionInfo();
                        // The size check keeps get from throwing when there are fewer done answers
                        // than answers; a null list or a null entry also keeps the default.
                        if (viewQuestionInfo2 != null && (doneAnswers = viewQuestionInfo2.getDoneAnswers()) != null && position < doneAnswers.size() && (doneAnswer = doneAnswers.get(position)) != null) {
                            accuracy = doneAnswer.isUserDoneRight();
                        }
                    }
                    // All three views take the same state, so a wrong answer disables its text,
                    // its number and its container together.
                    holder.getAnswerTv().setEnabled(accuracy);
                    holder.getIndexTV().setEnabled(accuracy);
                    holder.getItemCL().setEnabled(accuracy);
                }
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        @NonNull
        public TiankongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated against parent for its layout params but not attached, since RecyclerView
            // attaches item views itself.
            ItemQuestionTerminalV2TiankongBinding binding = ItemQuestionTerminalV2TiankongBinding.inflate(LayoutInflater.from(QuestionTerminalV2TiankongView.this.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new TiankongViewHolder(binding);
        }

        /**
         * Looks up the three row views once when the holder is created; onBindViewHolder only goes
         * through these fields.
         */
        public final class TiankongViewHolder extends RecyclerView.ViewHolder {
            @NonNull
            private final NCTextView answerTv;

            @NonNull
            private final NCTextView indexTV;

            @NonNull
            private final ConstraintLayout itemCL;

            public TiankongViewHolder(@NonNull ItemQuestionTerminalV2TiankongBinding binding) {
                super(binding.getRoot());
                Intrinsics.checkNotNullParameter(binding, "binding");
                NCTextView optionView = binding.tvItemQuestionTerminalV2TiankongOption;
                Intrinsics.checkNotNullExpressionValue(optionView, "tvItemQuestionTerminalV2TiankongOption");
                this.indexTV = optionView;
                NCTextView answerView = binding.tvItemQuestionTerminalV2Tiankong;
                Intrinsics.checkNotNullExpressionValue(answerView, "tvItemQuestionTerminalV2Tiankong");
                this.answerTv = answerView;
                ConstraintLayout itemLayout = binding.clItemQuestionTerminalV2Tiankong;
                Intrinsics.checkNotNullExpressionValue(itemLayout, "clItemQuestionTerminalV2Tiankong");
                this.itemCL = itemLayout;
            }

            @NonNull
            public final NCTextView getAnswerTv() {
                return this.answerTv;
            }

            @NonNull
            public final NCTextView getIndexTV() {
                return this.indexTV;
            }

            @NonNull
            public final ConstraintLayout getItemCL() {
                return this.itemCL;
            }
        }
    }

    /**
     * Adds space under every item, the last one included, while the top and side offsets stay 0.
     */
    private final class TiankongItemDecoration extends RecyclerView.ItemDecoration {
        public TiankongItemDecoration() {
        }

        @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            DensityUtils.Companion companion = DensityUtils.Companion;
            Context context = QuestionTerminalV2TiankongView.this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The gap is 16 dp turned into pixels for this view's context by dp2px.
            outRect.bottom = companion.dp2px(context, 16.0f);
        }
    }

    @JvmOverloads
    public QuestionTerminalV2TiankongView(@NonNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public QuestionTerminalV2TiankongView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0. For example,
     * the one-argument constructor passes 6, so both defaults apply, and the two-argument one
     * passes 4, so only defStyleAttr becomes 0.
     */
    public QuestionTerminalV2TiankongView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public QuestionTerminalV2TiankongView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The lazy holder is set up before inflating, so the adapter is built on first use with
        // this view as its outer instance.
        this.mAdapter$delegate = LazyKt.lazy(() -> mAdapter_delegate$lambda$0(QuestionTerminalV2TiankongView.this));
        setOrientation(LinearLayoutCompat.VERTICAL);
        // Gives the view full width and wrapped height as its starting layout params.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflates the layout with this view as parent; it holds the question view and answer list
        // that setData fills.
        LayoutDoquestionTiankongBinding inflate = LayoutDoquestionTiankongBinding.inflate(LayoutInflater.from(context), this);
        this.mBinding = inflate;
    }

    private static final QuestionTerminalTiankongAdapter mAdapter_delegate$lambda$0(QuestionTerminalV2TiankongView questionTerminalV2TiankongView) {
        return questionTerminalV2TiankongView.new QuestionTerminalTiankongAdapter();
    }

    /**
     * Can be called again with a new pack: the field is replaced, the same adapter is set back on
     * the list, and a new LinearLayoutManager is made each time. This line expects
     * getViewQuestionInfo() to return non-null.
     */
    public final void setData(@NonNull QuestionTerminalV2ViewModel.QuestionPack questionPack) {
        Intrinsics.checkNotNullParameter(questionPack, "questionPack");
        this.mQuestionPack = questionPack;
        this.mBinding.questionviewDoquestion.setQuestionInfo(questionPack.getViewQuestionInfo().getQuestion());
        RecyclerView recyclerView = this.mBinding.rvDoquestionTiankong;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(getMAdapter());
        // Only the first call adds the decoration; without the check the offsets of each copy
        // would add up, giving 32 dp after a second call.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new TiankongItemDecoration());
        }
    }
}
