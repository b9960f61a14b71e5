package unnamed;

/**
 * Tells whether cancellation was asked for, and runs registered callbacks when it is.
 */
public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();

    /**
     * Returns a CancellationToken, which lets register calls be chained.
     */
    public abstract CancellationToken register(Runnable callback);
}
