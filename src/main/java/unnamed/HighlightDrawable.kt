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
 * 新手引导的背景：整块半透明遮罩，[area] 处挖出一个圆角矩形的透明洞，露出被引导的控件。
 * 区域坐标与遮罩所在 View 的坐标一致（调用方用窗口坐标，遮罩铺满窗口）。
 */
class HighlightDrawable(private val area: HighlightArea) : Drawable() {

    /** 高亮区域：左上右下边界与圆角半径，单位 px */
    data class HighlightArea(val left: Int, val top: Int, val right: Int, val bottom: Int, val radius: Int)

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#99000000") }
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val holeRect = RectF()

    override fun draw(canvas: Canvas) {
        val layer = canvas.saveLayer(RectF(bounds), null)
        canvas.drawRect(bounds, maskPaint)
        holeRect.set(area.left.toFloat(), area.top.toFloat(), area.right.toFloat(), area.bottom.toFloat())
        canvas.drawRoundRect(holeRect, area.radius.toFloat(), area.radius.toFloat(), holePaint)
        canvas.restoreToCount(layer)
    }

    override fun setAlpha(alpha: Int) {
        maskPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        maskPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
