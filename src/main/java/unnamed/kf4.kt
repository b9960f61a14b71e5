package unnamed

/** BridgeHandler under its short name. */
typealias kf4 = BridgeHandler
