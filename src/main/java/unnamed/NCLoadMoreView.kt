package unnamed

/** LoadMoreView under this name. */
typealias NCLoadMoreView = unnamed.LoadMoreView
