/*
 * Relays an add-comment click to observers: addCommentLayoutClicked sets TRUE on the LiveData
 * returned by getAddCommentClickLiveData.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;

import unnamed.BankPageState;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SubPageCooperateViewModel extends NCBaseViewModel<BankPageState> {
    @NotNull
    private final MutableLiveData<Boolean> addCommentClickLiveData = new MutableLiveData<>();

    public SubPageCooperateViewModel(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }

    public final void addCommentLayoutClicked() {
        // The value is always TRUE, so each call serves only as a signal. setValue must run on the
        // main thread and notifies active observers on every call, and an observer added later
        // still receives the last TRUE.
        this.addCommentClickLiveData.setValue(Boolean.TRUE);
    }

    @NotNull
    public final MutableLiveData<Boolean> getAddCommentClickLiveData() {
        return this.addCommentClickLiveData;
    }
}
