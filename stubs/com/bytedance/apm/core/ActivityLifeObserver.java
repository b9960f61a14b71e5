// Stand-in for the ByteDance APM (performance monitoring) SDK: app foreground state, read from the process lifecycle.
package com.bytedance.apm.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class ActivityLifeObserver {
    private static final ActivityLifeObserver INSTANCE = new ActivityLifeObserver();

    private ActivityLifeObserver() {
    }

    public static ActivityLifeObserver getInstance() {
        return INSTANCE;
    }

    /** Observers are not called by the stand-in. */
    public void register(Object observer) {
    }

    public boolean isForeground() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
