package unnamed

/** 能生成与自身互不共享可变数据的副本 */
interface DeepCopyable<T> {
    /**
     * Changing the copy must never change this object, nor the reverse.
     */
    fun deepCopy(): T
}
