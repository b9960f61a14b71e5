/*
 * An application lifecycle part, marked @AppLifecycle, that wraps a given Application. In onCreate
 * it runs the base class's handling first and then writes a debug log line under the
 * AppLifeCycleManager tag.
 */
package com.elvovel.app.nowpick.common.app;

import android.app.Application;

import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.lifecycle.AbstractApplication;

import unnamed.AppLifecycle;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@AppLifecycle
public final class NowpickApplication extends AbstractApplication {
    public NowpickApplication(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }

    @Override
    public void onCreate(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The base handling runs before the log, so the log line marks that it has finished.
        super.onCreate(application);
        Logger.INSTANCE.logD("AppLifeCycleManager", "NowpickApplication#onCreate");
    }
}
