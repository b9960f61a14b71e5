package unnamed

/** PageStackTracker under this name. */
typealias PageStackManager = unnamed.PageStackTracker
