/*
 * Cancellation token that queues callbacks under a lock until it is cancelled; once the cancelled
 * flag is set, register runs a new callback at once on the calling thread instead of storing it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CancellationTokenImpl extends CancellationToken {
    public final List<Runnable> callbacks = new ArrayList<>();
    public final Object lock = new Object();
    public boolean cancelled = false;

    @Override
    public final boolean isCancellationRequested() {
        return cancelled;
    }

    @Override
    public final CancellationToken register(Runnable callback) {
        synchronized (lock) {
            if (cancelled) {
                callback.run();
            } else {
                callbacks.add(callback);
            }
            return this;
        }
    }
}
