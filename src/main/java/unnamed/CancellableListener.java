/*
 * Relays a task's cancellation to an OnCanceledListener on a given executor unless cancel() clears
 * the listener first. One lock guards the listener field.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CancellableListener<TResult> implements TaskCallback<TResult> {
    private OnCanceledListener listener;
    private Executor executor;
    private final Object lock = new Object();

    CancellableListener(Executor executor, OnCanceledListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        if (task.isCanceled()) {
            // The null check and the call both happen under the lock inside the posted task. So a
            // cancel() that lands earlier suppresses the callback, and one that lands during it
            // waits until onCanceled returns.
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (CancellableListener.this.lock) {
                        if (CancellableListener.this.listener != null) {
                            CancellableListener.this.listener.onCanceled();
                        }
                    }
                }
            });
        }
    }
}
