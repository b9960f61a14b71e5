package unnamed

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
 * The dimmed background of a tip: the whole area darkened except the clear holes that each
 * strategy draws (rounded rectangles, or any shape a caller's own strategy draws).
 */
open class HighLightDrawable(private val strategies: List<Strategy>) : Drawable() {

    /** Draws one clear hole with the given paint. */
    interface Strategy {
        fun drawHighLight(canvas: Canvas, paint: Paint)
    }

    class RectStrategy(left: Int, top: Int, right: Int, bottom: Int, private val radius: Float) : Strategy {
        private val rect = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

        override fun drawHighLight(canvas: Canvas, paint: Paint) = canvas.drawRoundRect(rect, radius, radius, paint)
    }

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    override fun draw(canvas: Canvas) {
        // The dim colour and the holes are drawn on a separate layer. Without it CLEAR would also
        // erase what lies beneath the drawable.
        val layer = canvas.saveLayer(null, null)
        canvas.drawColor(Color.parseColor("#99000000"))
        // Holes are drawn in list order. Overlapping holes simply merge.
        strategies.forEach { it.drawHighLight(canvas, clearPaint) }
        // Restoring composites the layer, so only the dim colour outside the holes reaches the
        // canvas.
        canvas.restoreToCount(layer)
    }

    /**
     * Alpha and colour filters are ignored, so the dim level is fixed.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
