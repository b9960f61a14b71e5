package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** A dimmed guide background with a clear rounded window at the config's rect, showing what it points at. */
class RadiusBackgroundDrawable(private val config: Config) : Drawable() {

    /**
     * The window's rect in the drawable's own pixel coordinates; cornerRadius is used for both x
     * and y.
     */
    class Config(val left: Int, val top: Int, val right: Int, val bottom: Int, val cornerRadius: Float)

    /**
     * Black at alpha 0x99, 153 of 255, about 60 % dim.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#99000000") }

    override fun draw(canvas: Canvas) {
        val path = Path().apply {
            // EVEN_ODD leaves the overlap of the two shapes unfilled, which cuts the window out;
            // any part of the window outside bounds is filled instead.
            fillType = Path.FillType.EVEN_ODD
            addRect(RectF(bounds), Path.Direction.CW)
            addRoundRect(
                RectF(config.left.toFloat(), config.top.toFloat(), config.right.toFloat(), config.bottom.toFloat()),
                config.cornerRadius, config.cornerRadius, Path.Direction.CW
            )
        }
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        // Replaces the colour's 0x99 alpha, so 255 draws opaque black.
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Translucent, since the dim layer and the window let content through.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
