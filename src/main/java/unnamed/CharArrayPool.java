/*
 * Reuses char buffers across threads: recycle pushes an array onto a shared stack while the pooled
 * total stays under PoolLimits.MAX_POOLED_CHARS, and borrow pops the most recently recycled array
 * or else allocates a new one. Both methods lock on the instance.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nArrayPools.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ArrayPools.kt\nkotlinx/serialization/json/internal/CharArrayPoolBase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,90:1\n1#2:91\n*E\n")
public class CharArrayPool {
    /**
     * Sum of the lengths of all arrays now held in pool, changed only under the instance lock.
     */
    private int pooledSize;
    @NotNull
    private final ArrayDeque<char[]> pool = new ArrayDeque<>();

    protected final void recycle(@NotNull char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        synchronized (this) {
            // An array that would bring the total to the limit or past it is not kept.
            if (this.pooledSize + array.length < PoolLimits.MAX_POOLED_CHARS) {
                this.pooledSize += array.length;
                this.pool.addLast(array);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @NotNull
    protected final char[] borrow(int capacity) {
        char[] chars;
        synchronized (this) {
            chars = pool.removeLastOrNull();
            if (chars != null) {
                this.pooledSize -= chars.length;
            } else {
                chars = null;
            }
        }
        // capacity is used only when the pool was empty.
        return chars == null ? new char[capacity] : chars;
    }
}
