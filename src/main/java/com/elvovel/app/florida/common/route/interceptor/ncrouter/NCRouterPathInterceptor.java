/*
 * Router interceptor that lets RouteApi try a path before the rest of the flow. It requires a
 * current activity, then on the main thread calls RouteApi.route with the bundle as JSON, a
 * context, and type and dismiss options from the supplement. A handled path interrupts the flow
 * without an error; otherwise the flow continues.
 */
package com.elvovel.app.florida.common.route.interceptor.ncrouter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.elvovel.app.florida.commonlib.utils.ActivityManager;
import com.elvovel.app.florida.models.api.RouteApi;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.FlowListener;
import unnamed.AbstractInterceptor;
import unnamed.BundleEXKt;
import unnamed.MainThreadUtils;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import unnamed.Supplement;

public final class NCRouterPathInterceptor extends AbstractInterceptor {
    @Override
    public void onInterceptPath(@NotNull final String originPath, @Nullable final Bundle bundle, @NotNull final Supplement supplement, @NotNull final FlowListener callback) {
        Activity activity = ActivityManager.INSTANCE.getCurrentActivity();
        // With no current activity there is nothing to route from, so the flow is interrupted with
        // an error.
        if (activity == null) {
            callback.onInterrupt(supplement, new Exception("activity not found"));
            return;
        }

        MainThreadUtils.runMain(() -> {
            // Options are read only from a HashMap in the supplement; any other value leaves both
            // options at their defaults.
            HashMap<String, Object> extra = supplement.getAny() instanceof HashMap
                    ? (HashMap<String, Object>) supplement.getAny()
                    : null;
            // The supplement's context is used while it is still held, else the current activity.
            // A missing or blank type such as " " becomes push. Dismiss is true only for the text
            // true in any letter case.
            boolean isHandled = RouteApi.route(
                    originPath,
                    BundleEXKt.toJSONObject(bundle),
                    supplement.getContext() != null && supplement.getContext().get() != null
                            ? supplement.getContext().get()
                            : activity,
                    StringUtils.defaultIfBlank(extra != null && extra.get("type") != null ? extra.get("type").toString() : null, "push"),
                    extra != null && extra.get("dismiss") != null && Boolean.parseBoolean(extra.get("dismiss").toString())
            );
            if (isHandled) {
                callback.onInterrupt(supplement, null);
            } else {
                callback.onContinue(supplement);
            }

            return Unit.INSTANCE;
        });
    }
}
