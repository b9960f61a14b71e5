package unnamed

/** PageStackTracker under this name. */
typealias PageTrace = unnamed.PageStackTracker
