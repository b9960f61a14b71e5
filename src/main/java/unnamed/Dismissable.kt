package unnamed

/** 可被关闭的页面内容，即 [Dismissible]：默认的 dismiss 交给作为父 Fragment 的 [BaseDismissible] 去关闭。 */
typealias Dismissable = Dismissible
