/*
 * Runnable that casts the holder's callback to CallbackHost.Callback and calls onRun. Any other
 * callback type throws ClassCastException.
 */
package unnamed;

public class TargetRunnable implements Runnable {
    public final CallbackHolder target;

    public TargetRunnable(CallbackHolder target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((CallbackHost.Callback) this.target.callback).onRun();
    }
}
