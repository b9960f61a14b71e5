package unnamed

/** PathTracker under its short name. */
object bd {
    /**
     * Java reads this as the static field bd.a, with no getter and no INSTANCE.
     */
    @JvmField val a = PathTracker

    /**
     * Read through on each access, so no value is cached in this object.
     */
    val thisPathName: String
        get() = PathTracker.getThisPathName()

    fun peekLastPage(): PageInfo? = PageStackTracker.peekLastPage()
}
