package unnamed

/** The local root of hybrid pages, as HybridPathUtil gives it. */
object WebRootPathProvider {
    /**
     * instance is HybridPathUtil itself, not this object.
     */
    @JvmField val instance = HybridPathUtil

    fun rootPath(path: String = ""): String = HybridPathUtil.rootPath(path)
}
