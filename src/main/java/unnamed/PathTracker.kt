package unnamed

/** The page stack of PageStackTracker, read from the trackers of the pages. */
object PathTracker {
    @JvmField val instance = this

    /**
     * Java sees this setter as updatePath, because setPath is declared below and the two would
     * clash.
     */
    @set:JvmName("updatePath")
    var path: String
        get() = PageStackTracker.path
        set(value) { PageStackTracker.path = value }

    /**
     * JvmName gives each getter the short name, since getThisPathName and getLastPathName are
     * declared below.
     */
    val thisPathName: String
        @JvmName("thisPathName") get() = getThisPathName()

    val lastPathName: String
        @JvmName("lastPathName") get() = getLastPathName()

    fun setPath(path: String) { this.path = path }

    fun getThisPathName(): String = PageStackTracker.getThisPathName()

    fun getLastPathName(): String = PageStackTracker.getLastPathName()

    fun lastPageByNum(index: Int): String = PageStackTracker.lastPageByNum(index)

    fun peekPage(): PageInfo = PageStackTracker.peekPage()

    fun addPageChangeListener(listener: PageChangeListener) = PageStackTracker.addPageChangeListener(listener)
}
