/*
 * Singleton that sends Runnables to the main thread through one Handler bound to the main Looper,
 * shared by all callers.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public final class MainHandler2 {

    @NotNull
    public static final MainHandler2 INSTANCE = new MainHandler2();

    @NotNull
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MainHandler2() {
    }

    public final void post(@NotNull Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // On the main thread the runnable runs inline right away, ahead of anything already
        // queued, rather than being posted.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Always queues, even from the main thread, so remove can still cancel it before it runs.
     */
    public final void postDelay(@NotNull Runnable runnable, long delayMillis) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public final void remove(@Nullable Runnable runnable) {
        if (runnable != null) {
            mainHandler.removeCallbacks(runnable);
        }
    }

}
