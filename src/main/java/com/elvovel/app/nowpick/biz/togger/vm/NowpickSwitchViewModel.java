package com.elvovel.app.nowpick.biz.togger.vm;

import android.app.Application;

import com.elvovel.baselib.structure.mvvm.BaseViewModel;

import unnamed.BankPageState;
import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * View model with no state or logic of its own; everything comes from BaseViewModel.
 */
public final class NowpickSwitchViewModel extends BaseViewModel<BankPageState> {
    public NowpickSwitchViewModel(@NonNull2 Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
