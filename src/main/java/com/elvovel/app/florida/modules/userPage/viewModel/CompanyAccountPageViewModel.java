/*
 * Reuses every behaviour of AccountPageViewModel unchanged, only passing the Application through
 * to the superclass constructor.
 */
package com.elvovel.app.florida.modules.userPage.viewModel;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public final class CompanyAccountPageViewModel extends AccountPageViewModel {
    public CompanyAccountPageViewModel(@NotNull Application app) {
        super(app);
    }
}
