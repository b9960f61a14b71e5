package unnamed;
import java.util.concurrent.Future;

import java.lang.ref.WeakReference;

/**
 * Holds the task only weakly, so this handle never keeps it alive. Once the task is collected,
 * every query answers true.
 */
class WeakTaskHandle {
    private final WeakReference<Future> reference;

    public WeakTaskHandle(Future taskHandle) {
        reference = new WeakReference<>(taskHandle);
    }

    /**
     * A task that is already gone reports a successful cancel.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        final Future concreteHandle = reference.get();

        return null == concreteHandle || concreteHandle.cancel(mayInterruptIfRunning);
    }

    public boolean isCancelled() {
        final Future concreteHandle = reference.get();

        return null == concreteHandle || concreteHandle.isCancelled();
    }

    public boolean isFinished() {
        final Future concreteHandle = reference.get();

        return null == concreteHandle || concreteHandle.isDone();
    }

    /**
     * <p>Should be garbage collected if it was either canceled or finished (or the reference
     * was gone). In that case the reference is cleared.</p>
     *
     * @return True if need to be removed.
     */
    public boolean shouldBeGarbageCollected() {
        // Clearing the reference here means all later calls see a missing task and keep returning
        // true.
        final boolean shouldBeGarbageCollected = isCancelled() || isFinished();

        if (shouldBeGarbageCollected) {
            // unlink the task so that it can be collected
            reference.clear();
        }

        return shouldBeGarbageCollected;
    }
}
