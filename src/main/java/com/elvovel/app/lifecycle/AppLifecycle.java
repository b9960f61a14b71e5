/*
 * Declares the callbacks an application-level module receives and a priority: create,
 * configuration change, low and trimmed memory, terminate and policy agreement. LifecycleDefaults
 * supplies static default bodies that implementations such as AbstractApplication forward to.
 */
package com.elvovel.app.lifecycle;

import android.app.Application;
import android.content.res.Configuration;

import androidx.annotation.CallSuper;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface AppLifecycle {
    @NotNull
    public static final Defaults DEFAULTS = Defaults.INSTANCE;

    /**
     * Singleton holder reached through DEFAULTS; the private constructor keeps INSTANCE the only
     * object.
     */
    public static final class Defaults {
        private static final int DEFAULT_PRIORITY = 10;
        static final Defaults INSTANCE = new Defaults();

        private Defaults() {
        }
    }

    /**
     * LifecycleDefaults.getPriority returns 10 for any implementer.
     */
    int getPriority();

    @CallSuper
    void onConfigurationChanged(@NotNull Configuration newConfig);

    @CallSuper
    void onCreate(@NotNull Application application);

    @CallSuper
    void onLowMemory();

    @CallSuper
    void onPolicyAgreed();

    @CallSuper
    void onTerminate();

    @CallSuper
    void onTrimMemory(int level);

    // Default implementations that implementers delegate to
    final class LifecycleDefaults {
        /**
         * Only checks that application is non-null; the lifecycle argument is neither checked nor
         * used.
         */
        @CallSuper
        public static void onCreate(@NotNull AppLifecycle lifecycle, @NotNull Application application) {
            Intrinsics.checkNotNullParameter(application, "application");
        }

        @CallSuper
        public static void onConfigurationChanged(@NotNull AppLifecycle lifecycle, @NotNull Configuration newConfig) {
            Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        }

        /**
         * This default and the three that follow have empty bodies, so an override gets the same
         * result whether it calls them before or after its own work.
         */
        @CallSuper
        public static void onTerminate(@NotNull AppLifecycle lifecycle) {
        }

        @CallSuper
        public static void onLowMemory(@NotNull AppLifecycle lifecycle) {
        }

        @CallSuper
        public static void onPolicyAgreed(@NotNull AppLifecycle lifecycle) {
        }

        @CallSuper
        public static void onTrimMemory(@NotNull AppLifecycle lifecycle, int level) {
        }

        public static int getPriority(@NotNull AppLifecycle lifecycle) {
            // Constant for every lifecycle; equal to Defaults.DEFAULT_PRIORITY, though it does not
            // read that field.
            return 10;
        }
    }
}
