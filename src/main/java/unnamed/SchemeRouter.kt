package unnamed

/** Opens app routes and urls, as NCRouter does. */
typealias SchemeRouter = NCRouter
