package unnamed

/** 页面路径追踪 */
object ApiTrace {
    /** 上一个页面的路径名，见 [PageStackTracker] */
    val lastPath: String get() = PageStackTracker.lastPathName

    /**
     * Same value as lastPath; both read PageStackTracker again on every access.
     */
    val lastPathName: String get() = PageStackTracker.lastPathName
}
