package unnamed

/** 应用级协程作用域，即 [ApplicationScope] */
typealias AppScope = ApplicationScope
