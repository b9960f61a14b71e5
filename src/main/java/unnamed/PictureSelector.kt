package unnamed

/** PictureSelectHelper under another name. */
typealias PictureSelector = PictureSelectHelper
