package unnamed;

public final class BufferPool extends BytePoolBase {
    @NonNull2
    public static final BufferPool INSTANCE = new BufferPool();

    private BufferPool() {
        super();
    }

    /**
     * 释放一个buffer到池中供后续使用
     */
    public final void release(@NonNull2 byte[] array) {
        // Rejects a null array before it can enter the pool.
        Intrinsics.checkNotNullParameter(array, "array");
        releaseArray(array);
    }

    @NonNull2
    public final byte[] take() {
        // Every taken buffer is requested with length 8196.
        return super.takeArray(8196);
    }
}
