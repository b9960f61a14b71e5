/*
 * Runs a BackgroundTask and logs any Exception it throws instead of letting it leave run.
 */
package unnamed;

public class BackgroundTaskRunner implements Runnable {

    public final BackgroundTask task;

    public BackgroundTaskRunner(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Only Exception is caught; Errors still propagate out of run.
        try {
            BackgroundTask.execute(this.task);
        } catch (Exception e) {
            FileLogger.logThrowable(e);
        }
    }
}
