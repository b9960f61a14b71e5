package unnamed

/** SkeletonItemProvider under this name. */
typealias SkeletonItemBinder = unnamed.SkeletonItemProvider
