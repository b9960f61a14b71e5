package unnamed

/** 文字中垂直居中的图标，即 [DrawableSpan] */
typealias CenterImageSpan = DrawableSpan
