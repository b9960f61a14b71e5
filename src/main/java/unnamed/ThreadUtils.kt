package unnamed

/** Dispatchers2 under this name. */
typealias ThreadUtils = unnamed.Dispatchers2
