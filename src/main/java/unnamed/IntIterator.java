package unnamed;

import java.util.Iterator;

/** An iterator over a sequence of values of type `Int`. */
public abstract class IntIterator implements Iterator<Integer>, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Returns the next element in the iteration without boxing.
     */
    public abstract int nextInt();

    /**
     * Boxes the primitive from nextInt. It is final, so subclasses supply only nextInt.
     */
    public final Integer next() {
        return nextInt();
    }

    /**
     * Method is not supported by this iterator.
     *
     * @throws UnsupportedOperationException as the operation is not supported.
     */
    public void remove() {
        // The iteration is read-only, so every call throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
