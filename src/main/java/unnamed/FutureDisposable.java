package unnamed;

import java.util.concurrent.Future;

final class FutureDisposable implements DisposeHandle {
    @NonNull2
    private final Future<?> future;

    public FutureDisposable(@NonNull2 Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // Cancels without interrupting a task that is already running, which then continues to
        // completion.
        this.future.cancel(false);
    }

    @NonNull2
    @Override
    public String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
