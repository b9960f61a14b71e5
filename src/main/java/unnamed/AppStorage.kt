package unnamed

/** 应用存储目录，即 [StoragePath] */
typealias AppStorage = StoragePath
