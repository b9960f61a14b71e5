package unnamed

/** PictureSelectHelper under another name. */
typealias PictureSelectUtils = PictureSelectHelper
