/*
 * Screen ViewModel built on NCBaseViewModel with BankPageState; it adds nothing beyond passing the
 * Application to the base class.
 */
package com.elvovel.app.activities.drop_coupons;

import android.app.Application;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;

import unnamed.BankPageState;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DropCouponsViewModel extends NCBaseViewModel<BankPageState> {
    public DropCouponsViewModel(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
