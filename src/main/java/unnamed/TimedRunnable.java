/*
 * Abstract Runnable that carries a public, mutable delay in milliseconds and a repeating flag. The
 * no-argument constructor sets these to 0 and false.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {

    public long delayMillis;
    public boolean repeating;

    public TimedRunnable(long delayMillis, boolean repeating) {
        this.delayMillis = delayMillis;
        this.repeating = repeating;
    }

    public TimedRunnable() {
        this(0L, false);
    }
}
