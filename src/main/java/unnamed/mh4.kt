package unnamed

/** NightModeHelper under its short name. */
typealias mh4 = unnamed.NightModeHelper
