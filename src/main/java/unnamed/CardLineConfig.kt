package unnamed

import com.elvovel.app.nowcoderuilibrary.CardUnit.Utils.CardPictureUtils

/** Line limits of the feed card title and content, and the display ratio of a single image. */
object CardLineConfig {

    /** 标题最多两行 */
    fun cardTitleLines(): Int = 2

    /** 正文：有标题时两行，无标题时三行 */
    fun cardContentLines(hasTitle: Boolean): Int = if (hasTitle) 2 else 3

    /** 单张横图的高/宽：按图片本身比例，限制在 9:16 到 1:1；宽高未知时 1:1 */
    fun singleImgRatio(width: Int, height: Int): Float =
        if (width <= 0 || height <= 0) CardPictureUtils.SQUARE_RATIO
        else (height.toFloat() / width).coerceIn(CardPictureUtils.LANDSCAPE_RATIO, CardPictureUtils.SQUARE_RATIO)
}
