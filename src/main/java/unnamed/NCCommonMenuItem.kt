package unnamed

/** CommonMenuItem under this name. */
typealias NCCommonMenuItem = CommonMenuItem
