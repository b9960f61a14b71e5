package unnamed

import android.graphics.Color

object ColorStringUtils {

    /** 解析 "#RRGGBB" / "#AARRGGBB" 等颜色串，空或格式不对时返回 [colorDefNum] */
    fun parseColor(colorStr: String?, colorDefNum: Int): Int {
        if (colorStr.isNullOrBlank()) return colorDefNum
        return try {
            // Surrounding spaces are trimmed; any string parseColor rejects returns the default.
            Color.parseColor(colorStr.trim())
        } catch (e: IllegalArgumentException) {
            colorDefNum
        }
    }

    /** 颜色值转 "#AARRGGBB" */
    fun toColorString(color: Int): String = String.format("#%08X", color)
}
