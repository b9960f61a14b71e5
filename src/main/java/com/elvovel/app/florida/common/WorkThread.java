/*
 * Runs tasks on one shared background HandlerThread, which is started once when the class loads.
 * Every method uses the same Handler, so queued tasks run one at a time in queue order on that
 * thread.
 */
package com.elvovel.app.florida.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class WorkThread {

    private WorkThread() {
    }

    @NonNull
    private static final HandlerThread workThread = new HandlerThread("nc_work_thread");
    @NonNull
    private static final Handler workHandler;

    static {
        // The thread must be started before getLooper is called, because a thread that is not
        // alive has no looper to return.
        workThread.start();
        workHandler = new Handler(workThread.getLooper());
    }

    public static void post(@NonNull Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        if (Intrinsics.areEqual(Looper.myLooper(), workThread.getLooper())) {
            // A task posted from the work thread itself runs at once, ahead of anything already
            // queued.
            runnable.run();
        } else {
            workHandler.post(runnable);
        }
    }

    public static void postDelay(@NonNull Runnable runnable, long delay) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // Always queues, even when called from the work thread. The delay is in milliseconds.
        workHandler.postDelayed(runnable, delay);
    }

    public static void removeCallbacks(@NonNull Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        workHandler.removeCallbacks(runnable);
    }

    @NonNull
    public static final WorkThread INSTANCE = new WorkThread();
}
