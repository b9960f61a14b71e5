/*
 * A view model typed on BankPageState that adds nothing to BaseViewModel. Its constructor checks
 * the application for null only after passing it to the base class.
 */
package com.elvovel.app.nowpick.biz.togger.vm;

import android.app.Application;

import com.elvovel.baselib.structure.mvvm.BaseViewModel;

import unnamed.BankPageState;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NowpickSwitchViewModel extends BaseViewModel<BankPageState> {
    public NowpickSwitchViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
