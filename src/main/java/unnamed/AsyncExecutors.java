package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One background thread for work that must not run on the main thread and may run in order,
 * such as writing and uploading heap dumps.
 */
public final class AsyncExecutors {
    /**
     * One thread for the whole app that is never shut down; tasks run one at a time, in the order
     * they were submitted.
     */
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private AsyncExecutors() {
    }
}
