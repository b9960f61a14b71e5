package unnamed

/** SubscribeLimitChecker under this name. */
typealias QvLogUtil = SubscribeLimitChecker
