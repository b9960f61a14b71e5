package unnamed

/** 缓存目录（Java 侧经 INSTANCE 访问），目录同 [StoragePath] */
object CachePaths {
    /**
     * Delegates on each call; the path is whatever StoragePath returns then.
     */
    fun userCacheRoot(): String = StoragePath.userCacheRoot()
}
