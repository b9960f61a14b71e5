package unnamed

/** The storage folders, as StoragePath gives them. */
typealias StoragePaths = StoragePath
