package unnamed

/** BaseBridgeCommand under its short name. */
typealias s74 = BaseBridgeCommand
