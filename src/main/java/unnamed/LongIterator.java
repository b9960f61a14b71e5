package unnamed;
import androidx.annotation.NonNull;

import java.util.Iterator;

/**
 * An iterator over a sequence of values of type `Long`.
 */
public abstract class LongIterator implements Iterator<Long>, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Read-only: removal always throws.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Returns the next element in the iteration.
     */
    @NonNull
    public final Long next() {
        // Boxes the value from nextLong; callers that want no boxing should call nextLong
        // directly.
        return nextLong();
    }

    /**
     * Returns the next element in the iteration without boxing.
     */
    public abstract long nextLong();

}
