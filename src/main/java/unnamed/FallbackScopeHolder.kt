package unnamed

/** 没有页面生命周期可绑定时使用的应用级协程作用域，即 [ApplicationScope] */
typealias FallbackScopeHolder = ApplicationScope
