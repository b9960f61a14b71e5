/*
 * View model for the recommend screen that owns one GuessSearchABObserver for its whole life. It
 * registers that observer with the ABTest singleton when the view is built, tied to the lifecycle
 * owner's Lifecycle if an owner exists. Views read the observer through getGuessSearchAB.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.viewmodel;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.elvovel.app.florida.modules.bigSearch.recommendV2.ab.GuessSearchABObserver;
import com.elvovel.app.florida.modules.bigSearch.recommendV2.model.BigSearchModel;
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;
import com.elvovel.app.nc_core.utils.ABTest;

import org.jetbrains.annotations.NotNull;

public final class BigSearchRecommendV2ViewModel extends NCBaseViewModel<BigSearchModel> {
    @NotNull
    private GuessSearchABObserver guessSearchAB;

    public BigSearchRecommendV2ViewModel(@NotNull Application application) {
        super(application);
        guessSearchAB = new GuessSearchABObserver();
    }

    @Override
    public void buildView() {
        ABTest aBTest = ABTest.INSTANCE;
        GuessSearchABObserver guessSearchABObserver = this.guessSearchAB;
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        // Without a lifecycle owner, register receives null instead of a Lifecycle. Registration
        // runs before super.buildView, so it is already done when the base setup starts.
        aBTest.register(guessSearchABObserver, lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null);
        super.buildView();
    }

    @NotNull
    public final GuessSearchABObserver getGuessSearchAB() {
        return this.guessSearchAB;
    }
}
