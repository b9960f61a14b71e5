package unnamed

/** The own-ad API, under the name the feed ad manager reaches it by. */
typealias AdApiHolder = AdApi
