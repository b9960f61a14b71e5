/*
 * Immutable range that includes its start and excludes its end, for any comparable type. It
 * implements the Kotlin OpenEndRange interface and takes contains and isEmpty from that
 * interface's default logic. equals and hashCode treat every empty range as one value; non-empty
 * ranges match only when both bounds are equal.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.OpenEndRange;

class HalfOpenRange<T extends Comparable<? super T>> implements OpenEndRange<T> {
    @NotNull
    private final T start;
    @NotNull
    private final T endExclusive;

    //半开放范围,左闭右开,
    public HalfOpenRange(@NotNull T start, @NotNull T endExclusive) {
        // Fails fast with an exception when a Java caller passes null despite the annotations.
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(endExclusive, "endExclusive");
        this.start = start;
        this.endExclusive = endExclusive;
    }


    @Override
    public boolean contains(@NotNull T item) {
        // True when start <= item < endExclusive; for 1..<3, items 1 and 2 are inside and 3 is
        // not.
        return OpenEndRange.DefaultImpls.contains(this, item);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof HalfOpenRange) {
            // Bounds are compared only if at least one range is non-empty, so 5..<5 equals 9..<2.
            if (!this.isEmpty() || !((HalfOpenRange)other).isEmpty()) {
                T start = this.getStart();
                HalfOpenRange other2 = (HalfOpenRange)other;
                if (!Intrinsics.areEqual(start, other2.getStart()) || !Intrinsics.areEqual(this.getEndExclusive(), other2.getEndExclusive())) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    @NotNull
    public T getEndExclusive() {
        return endExclusive;
    }

    @Override
    @NotNull
    public T getStart() {
        return start;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1 to agree with equals; Integer 1..<3 hashes to 1*31+3 =
        // 34.
        return this.isEmpty() ? -1 : this.getStart().hashCode() * 31 + this.getEndExclusive().hashCode();
    }

    @Override
    public boolean isEmpty() {
        // Empty when start is not less than endExclusive, as in 4..<4 or 7..<2.
        return OpenEndRange.DefaultImpls.isEmpty(this);
    }

    @NotNull
    @Override
    public String toString() {
        // Renders as, for example, "1..<3".
        return this.getStart() + "..<" + this.getEndExclusive();
    }
}
