/*
 * Base fragment for big-search pages that adds lazy access to a BigSearchViewModel built from the
 * host activity. The subclass still declares its own view binding and view model types.
 */
package com.elvovel.app.florida.modules.bigSearch.view;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchViewModel;
import com.elvovel.app.nc_core.structure.base.NCBaseFragment;
import com.elvovel.baselib.structure.mvvm.BaseViewModel;

import unnamed.BaseModel;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.ViewModelFactoryKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class BigSearchBaseFragment<VB extends ViewBinding, VM extends BaseViewModel<? extends BaseModel>> extends NCBaseFragment<VB, VM> {
    @NotNull
    private final Lazy acViewModelDelegate = LazyKt.lazy(() -> {
        return BigSearchBaseFragment$acViewModelDelegate$delegate$lambda$0(this);
    });

    @NotNull
    protected BigSearchViewModel getAcViewModel() {
        return (BigSearchViewModel) this.acViewModelDelegate.getValue();
    }

    private static final BigSearchViewModel BigSearchBaseFragment$acViewModelDelegate$delegate$lambda$0(BigSearchBaseFragment bigSearchBaseFragment) {
        FragmentActivity requireActivity = bigSearchBaseFragment.requireActivity();
        Intrinsics.checkNotNull(requireActivity);
        Application application = requireActivity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        // The activity and its Application are passed to generateViewModel together with the
        // BigSearchViewModel class.
        return ViewModelFactoryKt.generateViewModel(requireActivity, application, BigSearchViewModel.class);
    }
}
