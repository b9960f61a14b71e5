/*
 * Adapts a Future to the coroutine DisposableHandle contract so disposing cancels the future.
 */
package unnamed;
import kotlinx.coroutines.DisposableHandle;
import org.jetbrains.annotations.NotNull;

import java.util.concurrent.Future;

final class FutureDisposable implements DisposableHandle {
    @NotNull
    private final Future<?> future;

    public FutureDisposable(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // Passing false leaves an already running task uninterrupted; only work not yet started is
        // prevented.
        this.future.cancel(false);
    }

    @NotNull
    @Override
    public String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
