package unnamed;

public interface CancellationHandler {
    /**
     * Receives the segment and the index within it on cancellation.
     */
    void invokeOnCancellation(@NonNull2 Segment<?> segment, int index);
}
