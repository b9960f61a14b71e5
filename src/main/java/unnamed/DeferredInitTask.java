/*
 * Stateless Runnable that calls DeferredInitializer.execute on every run.
 */
package unnamed;

public class DeferredInitTask implements Runnable {

    public DeferredInitTask() {
    }

    @Override
    public void run() {
        DeferredInitializer.execute();
    }
}
