/*
 * Adds nothing to NCBaseViewModel beyond fixing its state type to BankPageState; the null check on
 * app runs only after super(app) has already received it.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.menu;

import android.app.Application;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;

import unnamed.BankPageState;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ExpoundTerminalMenuViewModel extends NCBaseViewModel<BankPageState> {
    public ExpoundTerminalMenuViewModel(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
