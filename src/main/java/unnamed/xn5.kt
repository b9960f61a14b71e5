package unnamed

/** PictureSelectHelper under another name. */
typealias xn5 = PictureSelectHelper
