package unnamed

/** JsBridgeProcessor under its short name. */
typealias y62 = JsBridgeProcessor
