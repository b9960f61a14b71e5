package unnamed

/** 位图取色工具，即 [BitmapUtils] */
typealias BitmapColorUtil = BitmapUtils
