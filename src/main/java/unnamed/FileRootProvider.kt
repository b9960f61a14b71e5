package unnamed

/** 下载文件根目录，即 [StoragePath] */
typealias FileRootProvider = StoragePath
