package com.elvovel.app.activities.drop_coupons;

import android.app.Application;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;

import unnamed.BankPageState;
import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Has no state or logic of its own; everything comes from the base view model typed to
 * BankPageState.
 */
public final class DropCouponsViewModel extends NCBaseViewModel<BankPageState> {
    public DropCouponsViewModel(@NonNull2 Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
