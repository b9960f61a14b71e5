package unnamed

/** PictureSelectHelper under another name. */
typealias PicturePicker = PictureSelectHelper
