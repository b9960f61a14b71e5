package unnamed

/** NetScope under this name. */
typealias NetCoroutine = unnamed.NetScope
