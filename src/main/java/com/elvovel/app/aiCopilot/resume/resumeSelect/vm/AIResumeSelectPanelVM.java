/*
 * An empty view model that only passes the Application to NCBaseViewModel, with BankPageState as
 * its page state type.
 */
package com.elvovel.app.aiCopilot.resume.resumeSelect.vm;

import android.app.Application;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;

import unnamed.BankPageState;
import org.jetbrains.annotations.NotNull;

public final class AIResumeSelectPanelVM extends NCBaseViewModel<BankPageState> {

    public AIResumeSelectPanelVM(@NotNull Application app) {
        super(app);
    }
}
