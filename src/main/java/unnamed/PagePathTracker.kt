package unnamed

/** PageStackTracker under this name. */
typealias PagePathTracker = unnamed.PageStackTracker
