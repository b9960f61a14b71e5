/*
 * Keeps the question list, the index of the question being viewed and the resulting bottom-button
 * state for an AI-experience detail panel, all as LiveData. onInit reads the entity id and type
 * from the arguments bundle. processLogic wires two observers in a chain: a question posted to
 * gotoDetailLiveData is looked up to set the index, and each index change recomputes FIRST, LAST
 * or NORMAL for the buttons. Paging from the pager or the buttons also moves the index, checked
 * against the list bounds.
 */
package com.elvovel.app.ncquestionbank.aiExperience.vm;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;
import com.elvovel.app.ncquestionbank.aiExperience.fragment.AIExperienceDetailFragment;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import unnamed.BankPageState;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

/**
 * AI体验 - 题面板 VM
 */
public final class AIExperienceQuestionPanelVM extends NCBaseViewModel<BankPageState> {

    /**
     * Filled by onInit from the arguments bundle; null when there is no bundle or no such key.
     */
    @Nullable
    private String entityId;

    @Nullable
    private String entityType;

    @NonNull
    private final MutableLiveData<List<PaperQuestionDetail>> questionListLiveData = new MutableLiveData<>();

    @NonNull
    private final MutableLiveData<PaperQuestionDetail> gotoDetailLiveData = new MutableLiveData<>();

    @NonNull
    private final MutableLiveData<AIExperienceDetailFragment.Companion.BottomBtnState> detailControlBtnLiveData = new MutableLiveData<>();

    /**
     * May hold -1 when a requested question's id is not found in the list.
     */
    @NonNull
    private final MutableLiveData<Integer> currDetailIndexLiveData = new MutableLiveData<>();

    public AIExperienceQuestionPanelVM(@NonNull Application app) {
        super(app);
    }

    @Override
    public void onInit() {
        // Both values fall back to null when the view model was created without an arguments
        // bundle.
        entityId = getArgumentsBundle() != null ? getArgumentsBundle().getString("extra_key_entity_id") : null;
        entityType = getArgumentsBundle() != null ? getArgumentsBundle().getString("extra_key_entity_type") : null;
    }

    @NonNull
    public final MutableLiveData<AIExperienceDetailFragment.Companion.BottomBtnState> getDetailControlBtnLiveData() {
        return detailControlBtnLiveData;
    }

    @NonNull
    public final MutableLiveData<List<PaperQuestionDetail>> getQuestionListLiveData() {
        return questionListLiveData;
    }

    @NonNull
    public final MutableLiveData<PaperQuestionDetail> getGotoDetailLiveData() {
        return gotoDetailLiveData;
    }

    @NonNull
    public final MutableLiveData<Integer> getCurrDetailIndexLiveData() {
        return currDetailIndexLiveData;
    }

    @Nullable
    public final String getEntityId() {
        return entityId;
    }

    public final void setEntityId(@Nullable String entityId) {
        this.entityId = entityId;
    }

    @Nullable
    public final String getEntityType() {
        return entityType;
    }

    public final void setEntityType(@Nullable String entityType) {
        this.entityType = entityType;
    }

    @Override
    public void processLogic() {
        super.processLogic();

        LifecycleOwner lifecycleOwner = getLifecycleOwner();

        // Without a lifecycle owner no observer is registered, so a posted question and later
        // index changes do not update anything on their own.
        if (lifecycleOwner != null) {
            gotoDetailLiveData.observe(lifecycleOwner, new FunctionObserver<>(detail -> {
                updateCurrDetailIndex(detail);
                return Unit.INSTANCE;
            }));
            currDetailIndexLiveData.observe(lifecycleOwner, new FunctionObserver<>(currIndex -> {
                refreshDetailControlBtn();
                return Unit.INSTANCE;
            }));
        }
    }

    /**
     * Scans the list with null-safe id equality and keeps the first match: ids [a, b, c] with
     * target b give index 1, and target d gives -1.
     */
    private void updateCurrDetailIndex(PaperQuestionDetail targetQuestion) {
        if (targetQuestion == null) {
            return;
        }

        // Questions are matched by id; the index stays 0 while there is no list yet
        List<PaperQuestionDetail> questionList = questionListLiveData.getValue();
        int targetIndex = 0;
        if (questionList != null) {
            targetIndex = -1;
            for (int i = 0; i < questionList.size(); i++) {
                if (Intrinsics.areEqual(questionList.get(i).getId(), targetQuestion.getId())) {
                    targetIndex = i;
                    break;
                }
            }
        }

        currDetailIndexLiveData.setValue(targetIndex);
        // The observer on the index also refreshes the buttons, so this direct call keeps the
        // state current when no observer was registered.
        refreshDetailControlBtn();
    }

    /**
     * getIndices yields 0..size-1, so 3 questions accept positions 0 to 2 and ignore 3; an empty
     * list gives 0..-1 and rejects every position.
     */
    public final void onDetailPageSelected(int position) {
        IntProgression validIndexRange = Optional.ofNullable(questionListLiveData.getValue())
                .map(CollectionsKt::getIndices)
                .orElse(new IntRange(-1, -1));

        if (position < validIndexRange.getFirst() || position > validIndexRange.getLast()) {
            return;
        }

        currDetailIndexLiveData.setValue(position);
    }

    /**
     * A missing index counts as 0 and a missing list as size 0. With 3 questions, index 2 and
     * toNext returns unchanged, while index 1 moves to 2.
     */
    public final void togglePage(boolean toNext) {
        int currIndex = Optional.ofNullable(currDetailIndexLiveData.getValue()).orElse(0);
        int listSize = Optional.ofNullable(questionListLiveData.getValue()).orElse(new ArrayList<>()).size();

        if (toNext && currIndex >= listSize - 1) {
            return;
        }

        if (!toNext && currIndex <= 0) {
            return;
        }

        int targetIndex = currIndex + (toNext ? 1 : -1);

        if (!Intrinsics.areEqual(targetIndex, currDetailIndexLiveData.getValue())) {
            // Setting the value notifies the index observer, which refreshes the bottom buttons.
            currDetailIndexLiveData.setValue(targetIndex);
        }
    }

    /**
     * Index 0 is tested before the last index, so a single-question list shows FIRST. With 3
     * questions, 0 gives FIRST, 1 NORMAL and 2 LAST. A missing index gives NORMAL.
     */
    private void refreshDetailControlBtn() {
        this.detailControlBtnLiveData.setValue(
            Optional.ofNullable(currDetailIndexLiveData.getValue())
                .map(index -> {
                    if (index == 0) {
                        return AIExperienceDetailFragment.Companion.BottomBtnState.FIRST;
                    }
                    int total = Optional.ofNullable(questionListLiveData.getValue()).orElse(new ArrayList<>()).size();
                    return index == total - 1 ?
                            AIExperienceDetailFragment.Companion.BottomBtnState.LAST :
                            AIExperienceDetailFragment.Companion.BottomBtnState.NORMAL;
                }).orElse(AIExperienceDetailFragment.Companion.BottomBtnState.NORMAL)
        );
    }
}
