package unnamed

/** PathTracker under its short name. */
typealias jm = unnamed.PathTracker
