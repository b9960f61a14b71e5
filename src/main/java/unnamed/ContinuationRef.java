package unnamed;

public final class ContinuationRef {
    @NonNull2
    static final KClassRef continuationName;

    static {
        KClassRef ref;
        // Holds the experimental coroutines Continuation class name as a KClassRef.
        ref = new KClassRef("kotlin.coroutines.experimental.Continuation");
        continuationName = ref;
    }
}
