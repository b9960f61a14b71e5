package unnamed

/** 位图取色、缩放等工具，即 [BitmapUtils] */
typealias ColorExtractor = BitmapUtils
