package unnamed

/** SkeletonItemProvider under this name. */
typealias SkeletonProvider = unnamed.SkeletonItemProvider
