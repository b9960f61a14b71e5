package com.elvovel.app.aiCopilot.resume.resumeSelect.vm;

import android.app.Application;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;

import unnamed.BankPageState;
import unnamed.NonNull2;

/**
 * Holds no state of its own beyond the base view model; the page state type is BankPageState.
 */
public final class AIResumeSelectPanelVM extends NCBaseViewModel<BankPageState> {

    public AIResumeSelectPanelVM(@NonNull2 Application app) {
        super(app);
    }
}
