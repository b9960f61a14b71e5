/*
 * Holds one static KClassRef, built once at class load from the experimental coroutines
 * Continuation class name.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class ContinuationRef {
    @NotNull
    static final KClassRef continuationName;

    static {
        KClassRef ref;
        ref = new KClassRef("kotlin.coroutines.experimental.Continuation");
        continuationName = ref;
    }
}
