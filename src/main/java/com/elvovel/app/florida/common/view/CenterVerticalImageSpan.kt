package com.elvovel.app.florida.common.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image in text, centred on the text line instead of sitting on the baseline.
 */
class CenterVerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val image = drawable
        val metrics = paint.fontMetricsInt
        val transY = y + (metrics.descent + metrics.ascent) / 2 - image.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}
