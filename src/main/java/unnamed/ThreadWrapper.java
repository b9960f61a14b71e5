/*
 * Adapts an existing Thread into an EventLoopBase, handing the same Thread object back from
 * getThread as the loop's thread.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class ThreadWrapper extends EventLoopBase {

    @NotNull
    private final Thread thread;

    public ThreadWrapper(@NotNull Thread thread) {
        this.thread = thread;
    }

    @NotNull
    @Override
    protected Thread getThread() {
        return thread;
    }
}
