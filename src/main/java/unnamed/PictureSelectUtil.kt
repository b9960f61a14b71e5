package unnamed

/** PictureSelectHelper under another name. */
typealias PictureSelectUtil = PictureSelectHelper
