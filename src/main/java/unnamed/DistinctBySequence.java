/*
 * A lazy sequence that, on every iterator call, takes a new iterator from the source and wraps it
 * in a DistinctIterator together with the key selector.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class DistinctBySequence<T, K> implements Sequence<T> {
    @Keep
    private final Sequence<T> source;
    @Keep
    private final Function1<T, K> keySelector;

    public DistinctBySequence(@Keep Sequence<? extends T> source, @Keep Function1<? super T, ? extends K> keySelector) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        // The unchecked casts only narrow the wildcard generic types to match the fields.
        this.source = (Sequence<T>) source;
        this.keySelector = (Function1<T, K>) keySelector;
    }

    @Override // unnamed.Sequence
    @Keep
    public Iterator<T> iterator() {
        return new DistinctIterator<>(this.source.iterator(), this.keySelector);
    }
}
