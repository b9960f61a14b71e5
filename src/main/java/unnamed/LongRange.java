/*
 * Closed range of long values with step 1, built on LongProgression, whose first and last bounds
 * answer every query here. A range is empty when first exceeds last, and all empty ranges compare
 * equal and hash to -1. The exclusive end is last plus one and cannot be produced when last is
 * Long.MAX_VALUE. A shared EMPTY range (1..0) is exposed through the Companion object.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.c;

/**
 * A range of values of type `Long`.
 */
public final class LongRange extends LongProgression implements ClosedRange<Long>, OpenEndRange<Long> {

    @SinceVersion(version = "1.9")
    @DeprecatedApi(message = "Can throw an exception when it's impossible to represent the value with Long type, " +
            "for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    @ExperimentalMarker(markerClass = c.class)
    public static void getEndExclusive$annotations() {
    }

    @NonNull
    private static final LongRange EMPTY;

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    @Override
    public boolean contains(Comparable comparable) {
        // Any Number is accepted as a Comparable; an argument that is not a Number fails with
        // ClassCastException.
        return contains(((Number) comparable).longValue());
    }

    /**
     * Checks if the specified [value] belongs to this range.
     */
    public boolean contains(long value) {
        return this.getFirst() <= value && value <= this.getLast();
    }

    @NonNull
    @Override
    public Long getEndExclusive() {
        // Checked first because MAX_VALUE + 1 would overflow to Long.MIN_VALUE and give a wrong
        // bound; for 1..5 the result is 6.
        if (getLast() == Long.MAX_VALUE) {
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
        }
        return getLast() + 1L;
    }

    @NonNull
    @Override
    public Long getEndInclusive() {
        return getLast();
    }

    @NonNull
    @Override
    public Long getStart() {
        return getFirst();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof LongRange) {
            // Two empty ranges are equal whatever their bounds, so 5..1 equals 1..0; otherwise
            // both endpoints must match.
            if (!isEmpty() || !((LongRange) other).isEmpty()) {
                long first = getFirst();
                LongRange other2 = (LongRange) other;
                if (first != other2.getFirst() || getLast() != other2.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) return -1;
        // Folds each 64-bit bound into 32 bits by XOR of its two halves, combines the results as
        // 31*first + last, then truncates to int.
        return (int) (31 * (getFirst() ^ (getFirst() >>> 32)) + (getLast() ^ (getLast() >>> 32)));
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @NonNull
    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public final static class Companion {
        private Companion() {}
        public Companion(DefaultConstructorMarker $constructor_marker) { this(); }

        @NonNull
        public final LongRange getEMPTY() {
            return LongRange.EMPTY;
        }
    }

    static {
        COMPANION = new Companion(null);
        // The bounds 1..0 give first > last, so EMPTY.isEmpty() is true.
        EMPTY = new LongRange(1L, 0L);
    }

    @NonNull
    public static final Companion COMPANION;
}
