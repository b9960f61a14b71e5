package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 文字中的图标，按所在行文字的高度垂直居中绘制（图标需已设置 bounds）。
 */
open class DrawableSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fontFm = paint.fontMetricsInt
            val fontHeight = fontFm.descent - fontFm.ascent
            val half = rect.height() / 2
            val center = fontFm.ascent + fontHeight / 2
            // The line grows only to fit a taller icon. For example, ascent -20, descent 5 and an
            // icon 40 high give center -8, ascent -28 and descent 12.
            fm.ascent = minOf(fontFm.ascent, center - half)
            fm.descent = maxOf(fontFm.descent, center + half)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // The width is bounds.right, so a nonzero left inset adds to the advance.
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        val fm = paint.fontMetricsInt
        // y 为基线，文字中线在 y + (ascent + descent) / 2
        val transY = y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2
        // save and restore undo the translate, so later drawing keeps its own position.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
