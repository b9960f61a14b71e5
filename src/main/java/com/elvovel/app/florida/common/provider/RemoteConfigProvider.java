/*
 * Connects RemoteConfigService to the MainRemoteConfigManager singleton. refreshConfig starts a
 * sync and turns the manager's observer events into the caller's optional callbacks.
 * getMainRemoteConfig reads whatever data the manager holds at that moment.
 */
package com.elvovel.app.florida.common.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigChangeObserver;
import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigManager;
import com.elvovel.app.nc_core.entity.RemoteConfigData;
import com.elvovel.app.nc_core.route.service.app.RemoteConfigService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@Route(path = "/appProvider/remoteConfig")
public final class RemoteConfigProvider implements RemoteConfigService {
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void refreshConfig(@Nullable Function0<Unit> failCallback, @Nullable Function0<Unit> finishCallback) {
        // A new observer is built for each call. Its finish event invokes finishCallback and its
        // fail event invokes failCallback; when the matching callback is null, that event is
        // dropped without any notice.
        MainRemoteConfigManager.Companion.get().syncConfig(new MainRemoteConfigChangeObserver() {
            @Override
            public void onConfigSyncFinish() {
                if (finishCallback != null) {
                    finishCallback.invoke();
                }
            }

            @Override
            public void onConfigChanged(@NotNull RemoteConfigData config) {
                // Changed config is only checked for null and is otherwise ignored here, so
                // callers learn of a refresh only through the finish callback.
                Intrinsics.checkNotNullParameter(config, "config");
            }

            @Override
            public void onConfigSyncFail() {
                if (failCallback != null) {
                    failCallback.invoke();
                }
            }
        }, true);
    }

    @Nullable
    @Override
    public RemoteConfigData getMainRemoteConfig() {
        // May return null, since the manager's data is nullable.
        return MainRemoteConfigManager.Companion.get().getRemoteConfigData();
    }
}
