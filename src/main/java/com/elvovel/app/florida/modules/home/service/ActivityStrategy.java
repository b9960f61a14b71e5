/*
 * Wraps a server-sent popup as a home pop strategy at ACTIVITY level. Running it passes the popup
 * and activity to HomeStartDialogManager.
 */
package com.elvovel.app.florida.modules.home.service;

import androidx.fragment.app.FragmentActivity;

import com.elvovel.app.florida.models.beans.common.Popup;
import com.elvovel.app.florida.modules.home.HomeStartDialogManager;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ActivityStrategy extends HomePopStrategy {

    @NotNull
    private final FragmentActivity activity;

    @NotNull
    private final Popup popup;

    public ActivityStrategy(@NotNull Popup popup, @NotNull FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(popup, "popup");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.popup = popup;
        this.activity = activity;
        // The activity is registered with the base class at construction, before execute can run.
        // It is the same activity that execute later passes to the dialog.
        registerActivityLifeCycle(activity);
    }

    @Override // com.elvovel.app.florida.modules.home.service.HomePopStrategy
    public void execute() {
        // The base execute runs first, and only then is the dialog requested.
        super.execute();
        HomeStartDialogManager.INSTANCE.showActivityDialog(this.popup, this.activity);
    }

    @Override // com.elvovel.app.florida.modules.home.service.HomePopStrategy
    @NotNull
    public HomePopLevel getType() {
        return HomePopLevel.ACTIVITY;
    }
}
