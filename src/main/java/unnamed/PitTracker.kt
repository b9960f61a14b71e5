package unnamed

/** PageTracker under this name. */
typealias PitTracker = unnamed.PageTracker
