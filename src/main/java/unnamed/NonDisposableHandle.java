/*
 * A shared singleton handle whose dispose does nothing, which has no parent job and declines every
 * child cancellation.
 */
package unnamed;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.Job;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A disposable handle that does nothing.
 */
@InternalCoroutinesApi
public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    @NotNull
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private NonDisposableHandle() {}

    @Override
    public void dispose() {

    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        // Always reports that the child's cancellation was not handled here.
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        return "NonDisposableHandle";
    }

    @Override
    @Nullable
    public Job getParent() {
        return null;
    }
}
