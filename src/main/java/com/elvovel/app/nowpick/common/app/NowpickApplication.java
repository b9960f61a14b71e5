package com.elvovel.app.nowpick.common.app;

import android.app.Application;

import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.lifecycle.AbstractApplication;

import unnamed.AppLifecycle;
import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Module lifecycle hook; onCreate runs with the host Application.
 */
@AppLifecycle
public final class NowpickApplication extends AbstractApplication {
    public NowpickApplication(@NonNull2 Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }

    @Override
    public void onCreate(@NonNull2 Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The call to super comes before the log line, so the log only appears after the base
        // setup has finished.
        super.onCreate(application);
        Logger.INSTANCE.logD("AppLifeCycleManager", "NowpickApplication#onCreate");
    }
}
