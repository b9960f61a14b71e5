/*
 * Shows the stem of an essay main question. newInstance stores the question in the fragment
 * arguments. The page content comes from the questionInfoLiveData of the fragment's
 * EssayQuestionVM, and each emission is rendered into the wvContent question view. The observer is
 * attached in initLiveDataObserver against the view lifecycle, so it is active only while the view
 * exists.
 */
package com.elvovel.app.ncquestionbank.essayTerminal.view;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elvovel.app.nc_core.structure.base.NCBaseFragment;
import com.elvovel.app.ncquestionbank.common.widget.DoQuestionQuestionView;
import com.elvovel.app.ncquestionbank.databinding.FragmentEssayTerminalQuestionMainBinding;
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
import kotlin.Unit;
import unnamed.ViewModelFactoryKt;

public final class EssayMainQuestionFragment extends NCBaseFragment<FragmentEssayTerminalQuestionMainBinding, EssayQuestionVM> {

    /**
     * Holds newInstance; it is created once, with a null marker, through the public constructor.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final Lazy terminalViewModel = LazyKt.lazy(() -> createTerminalViewModel(this));

    private static final EssayTerminalVM createTerminalViewModel(EssayMainQuestionFragment fragment) {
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
     * A null question and a null content both become an empty string, so setParentPack is still
     * called rather than skipped.
     */
    private static final Unit showParentContent(EssayMainQuestionFragment fragment, EssayPaperQuestion question) {
        DoQuestionQuestionView doQuestionQuestionView = fragment.getMBinding().wvContent;
        String content = question != null ? question.getContent() : null;
        if (content == null) {
            content = "";
        }
        // The second argument is a fixed type label for this kind of question.
        doQuestionQuestionView.setParentPack(content, "申论");
        return Unit.INSTANCE;
    }

    @Override
    public void initLiveDataObserver() {
        super.initLiveDataObserver();
        SingleLiveEvent<EssayPaperQuestion> questionInfoLiveData = getMViewModel().getQuestionInfoLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Observing with getViewLifecycleOwner rather than the fragment ties the subscription to
        // the view, so a recreated view gets a fresh subscription and the old one is dropped.
        questionInfoLiveData.observe(viewLifecycleOwner, new FunctionObserver((Function1<EssayPaperQuestion, Unit>) question -> showParentContent(this, question)));
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer; equality and hash follow the wrapped
     * function, and onChanged forwards each value, null included.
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

        /**
         * Used only by the static field with a null marker; it forwards to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final EssayMainQuestionFragment newInstance(@Nullable EssayPaperQuestion question) {
            EssayMainQuestionFragment fragment = new EssayMainQuestionFragment();
            Bundle args = new Bundle();
            args.putParcelable("question", question);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
