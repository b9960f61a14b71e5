/*
 * Iterates an unsigned 64-bit progression from first toward last by step and compares the
 * endpoints with Long.compareUnsigned. The hasNext flag records whether last is still to be
 * returned.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

@SinceVersion(version = "1.3")
final class ULongProgressionIterator implements Iterator, Container {
    private final long last;
    private boolean hasNext;
    private final long step;
    private long next;

    public ULongProgressionIterator(long j, long j2, long j3, DefaultConstructorMarker defaultConstructorMarker) {
        this(j, j2, j3);
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    /**
     * Returns the current value and advances by step; when the value equals last, it clears
     * hasNext instead. For example, first 1, last 5 and step 2 yield 1, 3 and 5, so last must be
     * reached after a whole number of steps.
     */
    public long next_s_VKNKU() {
        long it = this.next;
        if (it == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
            return it;
        }
        this.next = ULongKt.constructor_impl(it + this.step);
        return it;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object next() {
        return ULongKt.box_impl(next_s_VKNKU());
    }

    private ULongProgressionIterator(long first, long last, long step) {
        this.last = last;
        // The progression is empty when first lies past last in the direction of step; next is
        // then set to last, so the first call throws NoSuchElementException.
        this.hasNext = step > 0 ? Long.compareUnsigned(first, last) <= 0 : Long.compareUnsigned(first, last) >= 0;
        this.step = ULongKt.constructor_impl(step);
        this.next = this.hasNext ? first : last;
    }
}
