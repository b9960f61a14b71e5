/*
 * Applies a newly received main config. It passes the visitor variables to the AB test handler,
 * stores the activity config, and then hands the same visitor variables to the Gio tracker as an
 * org.json object.
 */
package com.elvovel.app.florida.common.appconfig.main;

import com.elvovel.app.nc_core.entity.RemoteConfigData;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.nc_core.utils.ABTest;

import org.json.JSONObject;

import unnamed.ActivityConfigStore;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class BaseMainRemoteConfigChangedObserver extends MainRemoteConfigChangeObserver {
    @Override
    public void onConfigChanged(@NonNull RemoteConfigData config) {
        Intrinsics.checkNotNullParameter(config, "config");
        com.alibaba.fastjson.JSONObject visitorVariable = config.getVisitorVariable();
        if (visitorVariable != null) {
            ABTest.INSTANCE.handleABTestValue(visitorVariable);
        }

        ActivityConfigStore.Instance.getINSTANCE().setActivityConfig(config.getActivityConfig());
        processGrowingIO(config);
    }

    private final void processGrowingIO(RemoteConfigData config) {
        try {
            if (config.getVisitorVariable() != null) {
                // The fastjson object is turned into its JSON text and parsed again into an
                // org.json JSONObject for setVisitor. That parse can throw the checked
                // JSONException.
                Gio.instance.setVisitor(new JSONObject(String.valueOf(config.getVisitorVariable())));
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and unwrapped.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
