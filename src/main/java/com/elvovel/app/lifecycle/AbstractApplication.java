/*
 * Base for application-level lifecycle modules. It holds the Application it was built with and
 * implements each AppLifecycle callback by forwarding to the static defaults in
 * AppLifecycle.LifecycleDefaults. Subclasses override only the callbacks they need and call super.
 * It also offers a main-process check and a helper that runs a callback only when that check
 * passes.
 */
package com.elvovel.app.lifecycle;

import android.app.Application;
import android.content.res.Configuration;

import androidx.annotation.CallSuper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.ProcessUtils;
import kotlin.Unit;

public abstract class AbstractApplication implements AppLifecycle {
    @NotNull
    private final Application app;

    public AbstractApplication(@NotNull Application app) {
        // Rejects a null Application at construction, so getApp and the process checks can use the
        // field without null tests.
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }

    @NotNull
    public final Application getApp() {
        return this.app;
    }

    @Override // com.elvovel.app.lifecycle.AppLifecycle
    public int getPriority() {
        // Yields the shared default of 10 unless a subclass overrides it.
        return AppLifecycle.LifecycleDefaults.getPriority(this);
    }

    public final boolean isMainProcess() {
        // Nothing is stored here, so every call asks ProcessUtils again with the held Application.
        return ProcessUtils.INSTANCE.isRunningInMainProcess(this.app, true);
    }

    @Override // com.elvovel.app.lifecycle.AppLifecycle
    @CallSuper
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        AppLifecycle.LifecycleDefaults.onConfigurationChanged(this, newConfig);
    }

    @Override // com.elvovel.app.lifecycle.AppLifecycle
    @CallSuper
    public void onCreate(@NotNull Application application) {
        AppLifecycle.LifecycleDefaults.onCreate(this, application);
    }

    @Override // com.elvovel.app.lifecycle.AppLifecycle
    @CallSuper
    public void onLowMemory() {
        AppLifecycle.LifecycleDefaults.onLowMemory(this);
    }

    @Override // com.elvovel.app.lifecycle.AppLifecycle
    @CallSuper
    public void onTerminate() {
        AppLifecycle.LifecycleDefaults.onTerminate(this);
    }

    @Override // com.elvovel.app.lifecycle.AppLifecycle
    @CallSuper
    public void onTrimMemory(int i) {
        AppLifecycle.LifecycleDefaults.onTrimMemory(this, i);
    }

    public final void runInMainProcess(@NotNull Function0<Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        // The callback runs synchronously on the calling thread; in any other process it is
        // skipped without notice.
        if (isMainProcess()) {
            cb.invoke();
        }
    }

    @Override // com.elvovel.app.lifecycle.AppLifecycle
    @CallSuper
    public void onPolicyAgreed() {
        AppLifecycle.LifecycleDefaults.onPolicyAgreed(this);
    }
}
