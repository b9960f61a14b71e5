package com.elvovel.app.florida.modules.bigSearch.viewmodel;

import android.app.Application;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;

import unnamed.BankPageState;
import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Adds no state or behaviour of its own; everything comes from NCBaseViewModel.
 */
public final class BigSearchResultVM extends NCBaseViewModel<BankPageState> {
    public BigSearchResultVM(@NonNull2 Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        super(app);
    }
}
