/*
 * Hooks the activities module into the app lifecycle: after the base class handles policy
 * agreement, the activities configuration is fetched.
 */
package com.elvovel.app.activities;

import android.app.Application;

import com.elvovel.app.lifecycle.AbstractApplication;

import unnamed.AppLifecycle;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

@AppLifecycle
public final class ActivitiesApplication extends AbstractApplication {
    public ActivitiesApplication(@NonNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }

    @Override // com.elvovel.app.lifecycle.AbstractApplication
    public void onPolicyAgreed() {
        super.onPolicyAgreed();
        // Called from the policy-agreed callback, not from onCreate, so no fetch starts before
        // agreement.
        NCActivitiesManager.INSTANCE.fetchConfig();
    }
}
