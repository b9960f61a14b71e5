package unnamed

import android.content.Context
import android.content.res.Resources

/** dp 转像素（浮点），供指示器等取浮点尺寸的控件使用 */
object DpUtils {
    /** context 为空时用系统的屏幕密度 */
    @JvmStatic
    fun dip2px(context: Context?, dp: Double): Float {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        // The result is not rounded, e.g. 1.5 dp at density 2.75 gives 4.125 px.
        return (dp * density).toFloat()
    }
}
