package unnamed

/** SkeletonItemProvider under this name. */
typealias SkeletonBinder = unnamed.SkeletonItemProvider
