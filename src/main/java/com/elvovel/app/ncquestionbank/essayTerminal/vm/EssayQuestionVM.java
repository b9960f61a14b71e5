/*
 * Holds the essay question that the screen was opened with. On init it reads the "question"
 * parcelable from the arguments bundle and posts it once through a single-shot live event that the
 * view observes.
 */
package com.elvovel.app.ncquestionbank.essayTerminal.vm;

import android.app.Application;
import android.os.Bundle;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;
import com.elvovel.app.ncquestionbank.essayTerminal.entity.EssayPaperQuestion;
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent;

import unnamed.BankPageState;
import org.jetbrains.annotations.NotNull;

public final class EssayQuestionVM extends NCBaseViewModel<BankPageState> {

    @NotNull
    private final SingleLiveEvent<EssayPaperQuestion> questionInfo = new SingleLiveEvent<>();

    public EssayQuestionVM(@NotNull Application app) {
        super(app);
    }

    @Override
    public void onInit() {
        super.onInit();
        Bundle argumentsBundle = getArgumentsBundle();
        // When no arguments bundle was supplied, null is posted, so observers must handle an
        // absent question.
        this.questionInfo.setValue(argumentsBundle != null ? (EssayPaperQuestion) argumentsBundle.getParcelable("question") : null);
    }

    @NotNull
    public final SingleLiveEvent<EssayPaperQuestion> getQuestionInfoLiveData() {
        return this.questionInfo;
    }
}
