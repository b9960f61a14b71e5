package unnamed

/** 按用户区分的文件目录，即 [FilePaths] */
typealias FileRoot = FilePaths
