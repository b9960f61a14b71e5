/*
 * Shows one essay sub-question with its reference answer hidden behind a mask until the user asks
 * for it. The question arrives through questionInfoLiveData of the fragment's EssayQuestionVM.
 * Each emission renders the stem, and then updateAnswerVisibility uses the question's showAnswer
 * flag to choose between the answer web view and the mask. Tapping the show-answer button sets
 * that flag on the question object itself, re-runs the same check and reports the action through
 * the shared EssayTerminalVM. buildView prepares the answer web view before any answer is rendered
 * into it.
 */
package com.elvovel.app.ncquestionbank.essayTerminal.view;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;
import com.elvovel.app.nc_core.structure.base.NCBaseFragment;
import com.elvovel.app.ncquestionbank.common.widget.DoQuestionQuestionView;
import com.elvovel.app.ncquestionbank.databinding.FragmentEssayTerminalQuestionSubBinding;
import com.elvovel.app.ncquestionbank.essayTerminal.entity.EssayPaperQuestion;
import com.elvovel.app.ncquestionbank.essayTerminal.vm.EssayQuestionVM;
import com.elvovel.app.ncquestionbank.essayTerminal.vm.EssayTerminalVM;
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.QuestionContentRenderer;
import kotlin.Unit;
import unnamed.ViewModelFactoryKt;
import unnamed.ViewUtils;

public final class EssaySubQuestionFragment extends NCBaseFragment<FragmentEssayTerminalQuestionSubBinding, EssayQuestionVM> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Created on first access through the host activity; requireActivity throws if the fragment is
     * not attached at that moment.
     */
    @NotNull
    private final Lazy terminalViewModel = LazyKt.lazy(() -> createTerminalViewModel(this));

    private static final EssayTerminalVM createTerminalViewModel(EssaySubQuestionFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNull(activity);
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        return ViewModelFactoryKt.generateViewModel(activity, application, EssayTerminalVM.class);
    }

    private final EssayTerminalVM getTerminalViewModel() {
        return (EssayTerminalVM) this.terminalViewModel.getValue();
    }

    /**
     * A null question or content renders as an empty stem, and the answer area is updated
     * afterwards in every case.
     */
    private static final Unit bindQuestion(EssaySubQuestionFragment fragment, EssayPaperQuestion question) {
        DoQuestionQuestionView doQuestionQuestionView = fragment.getMBinding().wvQuestionContent;
        String content = question != null ? question.getContent() : null;
        if (content == null) {
            content = "";
        }
        // The second argument is a fixed type label for this kind of question.
        doQuestionQuestionView.setParentPack(content, "问答题");
        fragment.updateAnswerVisibility();
        return Unit.INSTANCE;
    }

    // Shows the reference answer once revealed, otherwise keeps the mask visible
    private final void updateAnswerVisibility() {
        // Reads the LiveData's current value rather than taking a parameter, so the observer and
        // the click handler both act on whatever question is held now. With showAnswer false, the
        // answer view is set GONE and the mask is made visible. After a tap sets the flag to true,
        // the reference answer is rendered (as an empty string if null) and the mask is hidden.
        EssayPaperQuestion question = getMViewModel().getQuestionInfoLiveData().getValue();
        if (question != null && question.getShowAnswer()) {
            QuestionContentRenderer questionContentRenderer = QuestionContentRenderer.INSTANCE;
            EssayPaperQuestion question2 = getMViewModel().getQuestionInfoLiveData().getValue();
            String referenceAnswer = question2 != null ? question2.getReferenceAnswer() : null;
            if (referenceAnswer == null) {
                referenceAnswer = "";
            }
            NowcoderWebView wvAnswerContent = getMBinding().wvAnswerContent;
            Intrinsics.checkNotNullExpressionValue(wvAnswerContent, "wvAnswerContent");
            questionContentRenderer.showQuestionContent(referenceAnswer, wvAnswerContent);
            LinearLayout llAnswerMask = getMBinding().llAnswerMask;
            Intrinsics.checkNotNullExpressionValue(llAnswerMask, "llAnswerMask");
            ViewUtils.gone(llAnswerMask);
            return;
        }
        // A null question also takes this branch, so the mask is shown when nothing is loaded.
        getMBinding().wvAnswerContent.setVisibility(View.GONE);
        LinearLayout llAnswerMask2 = getMBinding().llAnswerMask;
        Intrinsics.checkNotNullExpressionValue(llAnswerMask2, "llAnswerMask");
        ViewUtils.visible(llAnswerMask2);
    }

    @Override
    public void buildView() {
        super.buildView();
        QuestionContentRenderer questionContentRenderer = QuestionContentRenderer.INSTANCE;
        NowcoderWebView wvAnswerContent = getMBinding().wvAnswerContent;
        Intrinsics.checkNotNullExpressionValue(wvAnswerContent, "wvAnswerContent");
        // Sets up the answer web view once per view creation, before updateAnswerVisibility can
        // render into it.
        questionContentRenderer.initQuestionContentWebView(wvAnswerContent);
        // Marks the scroll view with the tag "questionSv" so it can be located with
        // findViewWithTag.
        getMBinding().nsvQuestionContent.setTag("questionSv");
    }

    @Override
    public void initLiveDataObserver() {
        super.initLiveDataObserver();
        SingleLiveEvent<EssayPaperQuestion> questionInfoLiveData = getMViewModel().getQuestionInfoLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Observing against the view lifecycle owner ties the subscription to this view, so a
        // recreated view subscribes again and the old subscription is dropped.
        questionInfoLiveData.observe(viewLifecycleOwner, new FunctionObserver((Function1<EssayPaperQuestion, Unit>) question -> bindQuestion(this, question)));
    }

    @Override
    public void setListener() {
        super.setListener();
        // The show-answer button is the only control wired here.
        getMBinding().tvShowAnswer.setOnClickListener(v -> onShowAnswerClick(this, v));
    }

    private static final void onShowAnswerClick(EssaySubQuestionFragment fragment, View it) {
        ViewClickInjector.viewOnClick((View.OnClickListener) null, it);
        // The flag is changed on the held object without a new emission, so the view is refreshed
        // by the direct call below. The flag then stays set whenever that same object is bound
        // again.
        EssayPaperQuestion question = fragment.getMViewModel().getQuestionInfoLiveData().getValue();
        if (question != null) {
            question.setShowAnswer(true);
        }
        // Runs even when no question is held, which leaves the mask shown.
        fragment.updateAnswerVisibility();
        // Tracking is reported on each tap, whether or not the answer was already visible.
        fragment.getTerminalViewModel().trackShowAnswer();
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer; equals and hashCode follow the wrapped
     * function, so two wrappers around the same function compare equal.
     */
    static final class FunctionObserver implements Observer, FunctionAdapter {
        private final Function1 function;

        FunctionObserver(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        @NotNull
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final EssaySubQuestionFragment newInstance(@Nullable EssayPaperQuestion question) {
            EssaySubQuestionFragment fragment = new EssaySubQuestionFragment();
            Bundle args = new Bundle();
            args.putParcelable("question", question);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
