package unnamed;

/**
 * A disposable handle that does nothing.
 */
@InternalApi
public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    /**
     * This is the only instance, because the constructor is private.
     */
    @NonNull2
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    private NonDisposableHandle() {}

    @Override
    public void dispose() {

    }

    @Override
    public boolean childCancelled(@NonNull2 Throwable cause) {
        // Always returns false, so a cancelled child is never handled here.
        return false;
    }

    @Override
    @NonNull2
    public String toString() {
        return "NonDisposableHandle";
    }

    @Override
    @Nullable
    public CoroutineJob getParent() {
        // This handle never has a parent job.
        return null;
    }
}
