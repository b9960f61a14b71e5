/*
 * Creates a new, not yet completed CompletableFuture for callers to complete later.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class FutureFactory {
    public static CompletableFuture createFuture() {
        return new CompletableFuture();
    }
}
