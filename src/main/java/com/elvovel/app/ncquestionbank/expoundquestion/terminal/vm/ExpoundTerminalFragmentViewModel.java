/*
 * Keeps the paper id, question detail and last-item flag for a terminal page. onInit fills them
 * from the arguments Bundle, and the public setters can overwrite them afterwards. Until onInit
 * runs they hold "", null and false.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.vm;

import android.app.Application;
import android.os.Bundle;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail;

import unnamed.BankPageState;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ExpoundTerminalFragmentViewModel extends NCBaseViewModel<BankPageState> {
    @NotNull
    private String paperId;
    @Nullable
    private PaperQuestionDetail questionDetail;
    private boolean last;

    public ExpoundTerminalFragmentViewModel(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        // Starting at "" keeps getPaperId non-null even before onInit.
        this.paperId = "";
    }

    @NotNull
    public final String getPaperId() {
        return this.paperId;
    }

    public final void setPaperId(@NotNull String paperId) {
        Intrinsics.checkNotNullParameter(paperId, "<set-?>");
        this.paperId = paperId;
    }

    @Nullable
    public final PaperQuestionDetail getQuestionDetail() {
        return this.questionDetail;
    }

    public final void setQuestionDetail(@Nullable PaperQuestionDetail questionDetail) {
        this.questionDetail = questionDetail;
    }

    public final boolean isLast() {
        return this.last;
    }

    public final void setLast(boolean last) {
        this.last = last;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Each field re-reads getArgumentsBundle; when it returns null, every field falls back to
        // its default (null, false, "").
        Bundle arguments = this.getArgumentsBundle();
        // A missing "questionDetail" entry gives null.
        this.questionDetail = arguments != null ? (PaperQuestionDetail)arguments.getParcelable("questionDetail") : null;
        arguments = this.getArgumentsBundle();
        // getBoolean returns false when "isLast" is absent.
        this.last = arguments != null ? arguments.getBoolean("isLast") : false;
        arguments = this.getArgumentsBundle();
        String argPaperId;
        if (arguments != null) {
            argPaperId = arguments.getString("paperId", "");
            // This null check guarantees paperId stays non-null, as its @NotNull annotation
            // requires.
            if (argPaperId == null) {
                argPaperId = "";
            }
        } else {
            argPaperId = "";
        }

        this.paperId = argPaperId;
    }
}
