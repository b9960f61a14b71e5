package unnamed

/** AbstractInterceptor under its short name. */
typealias m1 = unnamed.AbstractInterceptor
