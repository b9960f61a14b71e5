package unnamed

/** The app's cache folders (image, video, document …): the same object as StoragePath. */
typealias CacheDirectory = StoragePath
