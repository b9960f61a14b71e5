package unnamed

/** 图片加载入口，即 [ImageDisplayer] */
typealias ImageDisplayHelper = ImageDisplayer
