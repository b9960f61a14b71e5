/*
 * Callback invoked on cancellation with the affected segment and an index within it.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface CancellationHandler {
    void invokeOnCancellation(@NotNull Segment<?> segment, int index);
}
