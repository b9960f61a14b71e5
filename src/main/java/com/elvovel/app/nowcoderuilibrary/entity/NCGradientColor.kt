/*
 * Holds a list of colours and a direction string used to paint a TextView's text with a linear
 * gradient. set() returns early unless the NCGradientColorKt.isValid check passes. It then
 * measures the view's text to pick the gradient's end points for the parsed direction and installs
 * a clamped LinearGradient as the paint's shader.
 */
package com.elvovel.app.nowcoderuilibrary.entity

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Parcelable
import android.widget.TextView
import kotlinx.parcelize.Parcelize

@Parcelize
data class NCGradientColor(
    val colors: List<NCColor>? = null,
    private val direction: String?= null,
) : Parcelable {

    enum class GradientDirection(val direction: String?) {
        HORIZONTAL("horizontal"),
        VERTICAL("vertical"),
        TOP_LEFT("topLeft"),
        BOTTOM_LEFT("bottomLeft");
    }

    /**
     * Matching against the enum strings is exact and case-sensitive. A null, empty or unmatched
     * string, such as "Horizontal", falls back to TOP_LEFT.
     */
    fun direction(): GradientDirection {
        return if (direction?.isNotEmpty() == true) {
            GradientDirection.entries.firstOrNull { it.direction == direction } ?: GradientDirection.TOP_LEFT
        } else {
            GradientDirection.TOP_LEFT
        }
    }

    /**
     * Returns x0, y0, x1, y1 for the gradient line, using the measured text width and the text
     * size as height. For example, width 120 and size 40 in BOTTOM_LEFT give (0,40) to (120,0),
     * running bottom-left to top-right.
     */
    private fun getBounds(view: TextView) : Array<Int>{
        val textLength = view.paint.measureText(view.text.toString()) //文字宽度
        val textHeight = view.textSize.toInt() //文字高度
        return when(direction()){
            GradientDirection.HORIZONTAL -> {
                arrayOf(0,0,textLength.toInt(), 0)
            }
            GradientDirection.VERTICAL -> {
                arrayOf(0,0,0,textHeight)
            }
            GradientDirection.TOP_LEFT -> {
                arrayOf(0,0,textLength.toInt(), textHeight)
            }
            GradientDirection.BOTTOM_LEFT -> {
                arrayOf(0,textHeight,textLength.toInt(),0)
            }
        }
    }

    fun set(tv: TextView){
        if (!NCGradientColorKt.isValid(this)) return
        val paint = tv.paint
        val bounds = getBounds(tv)
        // LinearGradient needs two colours or more: a single colour is given twice, a plain fill.
        paint.shader = LinearGradient(
            bounds[0].toFloat(),bounds[1].toFloat(),bounds[2].toFloat(),bounds[3].toFloat(),
            colors!!.map { it.colorInt }.let { if (it.size == 1) it + it else it }.toIntArray(),
            null, Shader.TileMode.CLAMP)
    }

}
