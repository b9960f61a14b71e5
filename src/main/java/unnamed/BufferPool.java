/*
 * Singleton pool that hands out 8196-byte arrays through the base class's takeArray and takes
 * arrays back through releaseArray so they can be reused.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BufferPool extends BytePoolBase {
    @NotNull
    public static final BufferPool INSTANCE = new BufferPool();

    private BufferPool() {
        super();
    }

    /**
     * 释放一个buffer到池中供后续使用
     */
    public final void release(@NotNull byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        releaseArray(array);
    }

    @NotNull
    public final byte[] take() {
        return super.takeArray(8196);
    }
}
