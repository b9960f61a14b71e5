package unnamed

import android.graphics.drawable.Drawable

/** 文字前后拼接图标，见 [IconTextUtils.appendIcon] */
object HtmlCompat {
    /**
     * IconTextUtils takes the trailing icons before the leading ones, hence this argument order.
     */
    fun appendIcon(content: CharSequence?, startDrawables: List<Drawable>?, endDrawables: List<Drawable>?, lineHeight: Int): CharSequence =
        IconTextUtils.appendIcon(content, endDrawables, startDrawables, lineHeight)
}
