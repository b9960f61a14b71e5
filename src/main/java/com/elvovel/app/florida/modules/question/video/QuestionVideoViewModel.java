/*
 * Passes the application to NCBaseViewModel, typed on BankPageState, and adds no state or
 * behaviour of its own; a null application is rejected.
 */
package com.elvovel.app.florida.modules.question.video;

import android.app.Application;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;

import unnamed.BankPageState;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class QuestionVideoViewModel extends NCBaseViewModel<BankPageState> {
    public QuestionVideoViewModel(@NonNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
