package com.elvovel.app.florida.views.widgets

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * The dimmed background of a guide: the whole area darkened except a clear hole (a circle or a
 * rounded rectangle) over the view the guide points at.
 */
class HighLightBgDrawable(private val strategy: Strategy) : Drawable() {

    /** The shape of the clear hole. */
    interface Strategy {
        fun drawHole(canvas: Canvas, paint: Paint)
    }

    class CircleStrategy(private val x: Float, private val y: Float, private val radius: Float) : Strategy {
        override fun drawHole(canvas: Canvas, paint: Paint) = canvas.drawCircle(x, y, radius, paint)
    }

    class RectangleStrategy(left: Int, top: Int, right: Int, bottom: Int, private val radius: Float) : Strategy {
        private val rect = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        override fun drawHole(canvas: Canvas, paint: Paint) = canvas.drawRoundRect(rect, radius, radius, paint)
    }

    /**
     * CLEAR makes pixels transparent wherever the hole shape is painted.
     */
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    override fun draw(canvas: Canvas) {
        // A separate layer is needed because CLEAR erases only inside it. The hole then shows what
        // lies under the drawable instead of black.
        val layer = canvas.saveLayer(null, null)
        // 0x99 alpha is about 60% black.
        canvas.drawColor(Color.parseColor("#99000000"))
        strategy.drawHole(canvas, clearPaint)
        canvas.restoreToCount(layer)
    }

    /**
     * Alpha and color filters are ignored, so the dim stays the same.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
