package unnamed

/** 列表底部的加载更多视图，同 [LoadMoreView] */
typealias CommonLoadMoreView = LoadMoreView
