package unnamed

/** MainThreadUtils under this name. */
typealias ThreadUtils = unnamed.MainThreadUtils
