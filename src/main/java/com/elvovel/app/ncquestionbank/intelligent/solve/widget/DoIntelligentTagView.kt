/*
 * A text tag with centered content on a rounded background whose fill is tinted on each setData
 * call. setData puts an optional icon on the left at its natural size, tints the background, and
 * sets the text color only when text is also given.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R

class DoIntelligentTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * These defaults are read once, when the companion is first used, and are then reused as
         * setData's default colors.
         */
        val normalBgColor = ValuesUtils.getColor(R.color.nccommon_tag_gray_bg)
        val normalTextColor = ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text)
    }

    init {
        background = ValuesUtils.getDrawableById(com.elvovel.app.nowcoderuilibrary.R.drawable.bg_corner_3)
        gravity = Gravity.CENTER
    }

    fun setData(
        cDrawable: Drawable?,
        text: String?,
        bgColor: Int = normalBgColor,
        textColor: Int? = normalTextColor
    ) {
        cDrawable?.let {
            // setCompoundDrawables uses the bounds already on the drawable, so the bounds are set
            // here to the drawable's intrinsic size.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            setCompoundDrawables(cDrawable, null, null, null)
        }

        // Tinting keeps the rounded shape that init assigned and only changes its fill color.
        backgroundTintList = ColorStateList.valueOf(bgColor)

        text?.let {
            setText(text)
            // A null textColor keeps the current color; a null text leaves both the text and its
            // color unchanged.
            textColor?.let { setTextColor(textColor) }
        }
    }

}
