package unnamed

/** 缓存目录，即 [StoragePath] */
typealias FileCache = StoragePath
