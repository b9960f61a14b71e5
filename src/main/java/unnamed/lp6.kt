package unnamed

/** Supplement under its short name. */
typealias lp6 = unnamed.Supplement
