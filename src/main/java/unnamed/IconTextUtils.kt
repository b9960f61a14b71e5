package unnamed

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned

/** 在文字前后拼接图标 */
object IconTextUtils {

    /**
     * 文字前依次放 [iconDrawableFront]、文字后依次放 [iconDrawable]，每个图标按 [lineHeight] 等比缩放
     * （lineHeight 不大于 0 时用图标原尺寸），与文字之间隔一个空格。
     */
    fun appendIcon(
        iconText: CharSequence?,
        iconDrawable: List<Drawable>? = null,
        iconDrawableFront: List<Drawable>? = null,
        lineHeight: Int = 0,
    ): CharSequence {
        val builder = SpannableStringBuilder()
        // Each leading icon is followed by one space, and each trailing icon is preceded by one.
        iconDrawableFront?.forEach { appendDrawable(builder, it, lineHeight); builder.append(" ") }
        builder.append(iconText ?: "")
        iconDrawable?.forEach { builder.append(" "); appendDrawable(builder, it, lineHeight) }
        return builder
    }

    private fun appendDrawable(builder: SpannableStringBuilder, drawable: Drawable, lineHeight: Int) {
        // For example, a 40x20 icon with lineHeight 30 becomes 60x30. With no intrinsic height the
        // icon is drawn square.
        val height = if (lineHeight > 0) lineHeight else drawable.intrinsicHeight
        val width = if (drawable.intrinsicHeight > 0) drawable.intrinsicWidth * height / drawable.intrinsicHeight else height
        // The bounds are set on the passed drawable itself, so a drawable shared between texts
        // keeps the last size.
        drawable.setBounds(0, 0, width, height)
        val start = builder.length
        // A single placeholder character carries the span, and the span draws the icon in its
        // place.
        builder.append("\u00A0")
        builder.setSpan(DrawableSpan(drawable), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
