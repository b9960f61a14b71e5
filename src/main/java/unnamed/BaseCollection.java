/*
 * Abstract base for Kotlin-mapped collections: subclasses supply getSize, add and iterator.
 * AbstractCollection builds its other methods on size and iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

@kotlin.SinceKotlin(version = "1.1")
public abstract class BaseCollection<E> extends AbstractCollection<E> implements Collection<E>, kotlin.jvm.internal.markers.KMappedMarker {
    public abstract int getSize();

    @Override
    public abstract boolean add(E element);

    protected BaseCollection() {
    }

    @Override
    public final int size() {
        return this.getSize();
    }
}
