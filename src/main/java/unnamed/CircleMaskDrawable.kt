package unnamed

import android.graphics.Canvas
import android.graphics.Paint

/**
 * 引导遮罩：整块铺半透明黑色，在 [Params] 给出的圆心（窗口坐标）处镂空一个圆，露出下面的控件。
 * The dimmed mask is HighLightDrawable's, with one circular hole.
 */
class CircleMaskDrawable(params: Params) : HighLightDrawable(listOf(object : Strategy {
    /**
     * Reads the centre and radius from params on every draw, in window coordinates.
     */
    override fun drawHighLight(canvas: Canvas, paint: Paint) =
        canvas.drawCircle(params.centerX, params.centerY, params.radius, paint)
})) {

    data class Params(val centerX: Float, val centerY: Float, val radius: Float)
}
