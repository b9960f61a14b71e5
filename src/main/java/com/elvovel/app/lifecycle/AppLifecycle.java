package com.elvovel.app.lifecycle;

import android.app.Application;
import android.content.res.Configuration;

import androidx.annotation.CallSuper;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Contract for components that receive application lifecycle events, ordered by getPriority.
 */
public interface AppLifecycle {
    @NonNull2
    public static final Defaults DEFAULTS = Defaults.INSTANCE;

    public static final class Defaults {
        /**
         * Same value that LifecycleDefaults.getPriority returns; keep the two in step if either
         * changes.
         */
        private static final int DEFAULT_PRIORITY = 10;
        static final Defaults INSTANCE = new Defaults();

        private Defaults() {
        }
    }

    /**
     * Used for ordering; implementers that do not override get 10 from the defaults.
     */
    int getPriority();

    @CallSuper
    void onConfigurationChanged(@NonNull2 Configuration newConfig);

    @CallSuper
    void onCreate(@NonNull2 Application application);

    @CallSuper
    void onLowMemory();

    @CallSuper
    void onPolicyAgreed();

    @CallSuper
    void onTerminate();

    /**
     * level is passed through unchanged from the caller.
     */
    @CallSuper
    void onTrimMemory(int level);

    // Default implementations that implementers delegate to
    final class LifecycleDefaults {
        @CallSuper
        public static void onCreate(@NonNull2 AppLifecycle lifecycle, @NonNull2 Application application) {
            Intrinsics.checkNotNullParameter(application, "application");
        }

        @CallSuper
        public static void onConfigurationChanged(@NonNull2 AppLifecycle lifecycle, @NonNull2 Configuration newConfig) {
            Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        }

        @CallSuper
        public static void onTerminate(@NonNull2 AppLifecycle lifecycle) {
        }

        @CallSuper
        public static void onLowMemory(@NonNull2 AppLifecycle lifecycle) {
        }

        @CallSuper
        public static void onPolicyAgreed(@NonNull2 AppLifecycle lifecycle) {
        }

        @CallSuper
        public static void onTrimMemory(@NonNull2 AppLifecycle lifecycle, int level) {
        }

        public static int getPriority(@NonNull2 AppLifecycle lifecycle) {
            return 10;
        }
    }
}
