/*
 * Shows a five-column answer sheet for the current essay paper and lets the user jump to a
 * question. It shares an EssayTerminalVM, obtained through the host activity, with the other essay
 * views. It observes the paper detail to build one cell per answerable question. On a cell tap it
 * writes the tapped position back with updateCurrentPosition and closes itself. The grid adapter
 * is created in buildView and the observer is registered in processLogic; if paper detail arrives
 * while the adapter is still null, the cells are built but not shown.
 */
package com.elvovel.app.ncquestionbank.essayTerminal.view;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.SimpleCementAdapter;
import com.elvovel.app.ncquestionbank.databinding.FragmentDoquestionEssayAnswerSheetBinding;
import com.elvovel.app.ncquestionbank.essayTerminal.entity.EssayPaperDetailEntity;
import com.elvovel.app.ncquestionbank.essayTerminal.entity.EssayPaperQuestion;
import com.elvovel.app.ncquestionbank.essayTerminal.itemModel.DoQuestionAnswerSheetItemModel;
import com.elvovel.app.ncquestionbank.essayTerminal.vm.EssayTerminalVM;
import com.elvovel.baselib.structure.base.view.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.Dismissible;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import unnamed.ViewModelFactoryKt;

public final class EssayAnswerSheetFragment extends BaseBindingFragment<FragmentDoquestionEssayAnswerSheetBinding> implements Dismissible {

    /**
     * Null until initRv runs; updateAnswerSheet checks it before each use.
     */
    @Nullable
    private SimpleCementAdapter adapter;

    /**
     * Returned by getCurrent for the Dismissible interface.
     */
    @NotNull
    private final Fragment current = this;

    /**
     * Created on first access; the fragment must be attached by then, because createViewModel
     * calls requireActivity.
     */
    @NotNull
    private final Lazy viewModel = LazyKt.lazy(() -> createViewModel(this));

    private final void initPaperDetailObserver() {
        // Observing against the view lifecycle owner stops updates when the view is destroyed and
        // gives a recreated view a fresh subscription.
        getViewModel().getPaperDetailLiveData().observe(getViewLifecycleOwner(), new EssayAnswerSheetFragment.FunctionObserver((Function1<EssayPaperDetailEntity, Unit>) entity -> onPaperDetailLoaded(this, entity)));
    }

    private final void initRv() {
        RecyclerView recyclerView = getMBinding().answerSheet;
        recyclerView.setNestedScrollingEnabled(false);
        // Five cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        SimpleCementAdapter simpleCementAdapter = new SimpleCementAdapter();
        // Every cell tap goes to onItemClick, which only uses the position.
        simpleCementAdapter.setOnItemClickListener((view, holder, position, model) -> onItemClick(this, view, holder, position, model));
        recyclerView.setAdapter(simpleCementAdapter);
        this.adapter = simpleCementAdapter;
    }

    private static final EssayTerminalVM createViewModel(EssayAnswerSheetFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNull(activity);
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        return ViewModelFactoryKt.generateViewModel(activity, application, EssayTerminalVM.class);
    }

    private final EssayTerminalVM getViewModel() {
        return (EssayTerminalVM) this.viewModel.getValue();
    }

    private static final Unit onPaperDetailLoaded(EssayAnswerSheetFragment fragment, EssayPaperDetailEntity essayPaperDetailEntity) {
        // A null paper detail passes null on, which leaves the grid empty.
        fragment.updateAnswerSheet(essayPaperDetailEntity != null ? essayPaperDetailEntity.getQuestionList() : null);
        return Unit.INSTANCE;
    }

    private static final void onItemClick(EssayAnswerSheetFragment fragment, View itemView, CementViewHolder viewHolder, int position, com.immomo.framework.cement.CementModel model) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(model, "model");
        // The position is the flat adapter index over all cells, where each sub-question is its
        // own cell, not the index of the top-level question.
        fragment.selectPosition(position);
    }

    private final void selectPosition(int position) {
        getViewModel().updateCurrentPosition(position);
        dismiss();
    }

    /**
     * Rebuilds every cell from scratch. A top-level question without children gets one cell
     * labelled by its 1-based index, and each child of a question with children gets its own cell
     * labelled parent-child. For questions [A with no children, B with children x and y] the cells
     * are "1", "2-1", "2-2", at adapter positions 0, 1 and 2. Each cell carries the question's
     * marked flag and the view model's current overall position.
     */
    private final void updateAnswerSheet(List<EssayPaperQuestion> bindingQuestion) {
        SimpleCementAdapter simpleCementAdapter = this.adapter;
        if (simpleCementAdapter != null) {
            simpleCementAdapter.removeAllData();
        }
        ArrayList arrayList = new ArrayList();
        if (bindingQuestion != null) {
            int nextIndex = 0;
            for (Object item : bindingQuestion) {
                int index = nextIndex;
                nextIndex++;
                // Throws if the int counter wraps past Integer.MAX_VALUE and turns negative.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                EssayPaperQuestion question = (EssayPaperQuestion) item;
                int questionPosition = index + 1;
                // A null child list and an empty one both count as no children.
                if (question.getChildQuestionList() == null || question.getChildQuestionList().isEmpty()) {
                    arrayList.add(new DoQuestionAnswerSheetItemModel(new DoQuestionAnswerSheetItemModel.AnswerSheetItem(String.valueOf(questionPosition), question.isMarked(), false), this.getViewModel().getCurrentPositionOfAll()));
                } else {
                    // Sub-questions are labelled "question-child"
                    int nextChildIndex = 0;
                    for (Object childItem : question.getChildQuestionList()) {
                        int childIndex = nextChildIndex;
                        nextChildIndex++;
                        if (childIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        EssayPaperQuestion childQuestion = (EssayPaperQuestion) childItem;
                        int childPosition = childIndex + 1;
                        // When a question has children, the parent's own marked flag is not shown;
                        // only each child's isMarked is used.
                        arrayList.add(new DoQuestionAnswerSheetItemModel(new DoQuestionAnswerSheetItemModel.AnswerSheetItem(questionPosition + "-" + childPosition, childQuestion.isMarked(), false), this.getViewModel().getCurrentPositionOfAll()));
                    }
                }
            }
        }
        SimpleCementAdapter simpleCementAdapter2 = this.adapter;
        if (simpleCementAdapter2 != null) {
            simpleCementAdapter2.addDataList(arrayList);
        }
    }

    @Override
    public void buildView() {
        super.buildView();
        initRv();
    }

    @Override
    public void dismiss() {
        // Closing goes through the Dismissible interface's default implementation, the same path
        // used after a cell tap.
        Dismissible.DefaultImpls.dismiss(this);
    }

    @Override
    @NotNull
    public Fragment getCurrent() {
        return this.current;
    }

    @Override
    public void processLogic() {
        super.processLogic();
        initPaperDetailObserver();
    }

    @Override
    public void setListener() {
        super.setListener();
        // The close button dismisses the sheet without changing the current position.
        getMBinding().close.setOnClickListener(v -> onCloseClick(this, v));
    }

    private static final void onCloseClick(EssayAnswerSheetFragment fragment, View it) {
        // Passes the click to the autotrack click injector before acting on it; the listener
        // argument is null because this lambda is the listener.
        ViewClickInjector.viewOnClick((View.OnClickListener) null, it);
        fragment.dismiss();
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
            // Passes each emitted value, which may be null, straight to the function.
            this.function.invoke(value);
        }
    }
}
