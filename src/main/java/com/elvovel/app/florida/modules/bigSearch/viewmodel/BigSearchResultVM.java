/*
 * Concrete view model typed on BankPageState that adds nothing beyond forwarding the Application
 * to NCBaseViewModel.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel;

import android.app.Application;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;

import unnamed.BankPageState;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BigSearchResultVM extends NCBaseViewModel<BankPageState> {
    public BigSearchResultVM(@NotNull Application app) {
        // The parameter check comes after super(app) because the superclass constructor call must
        // come first.
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
