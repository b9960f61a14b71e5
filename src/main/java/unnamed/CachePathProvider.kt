package unnamed

/** 缓存目录的提供者，目录同 [StoragePath] */
object CachePathProvider {
    /**
     * Returns the object itself, for callers written against an instance accessor.
     */
    val instance: CachePathProvider get() = this

    fun imageCache(): String = StoragePath.imageCache()
}
