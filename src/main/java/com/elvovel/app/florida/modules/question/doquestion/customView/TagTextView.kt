/*
 * A centred text label on a rounded background. setData sets the background tint, text, text
 * colour and leading icon together. The default colours are read once into the companion.
 */
package com.elvovel.app.florida.modules.question.doquestion.customView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils

class TagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setBackground(ValuesUtils.getDrawableById(R.drawable.bg_corners_3))
        setGravity(Gravity.CENTER)
    }

    fun setData(
        drawableStart: Drawable?,
        text: String?,
        bgColor: Int = normalBgColor,
        textColor: Int? = normalTextColor
    ) {
        // A null icon leaves any earlier icon in place.
        if (drawableStart != null) {
            // Bounds must be set before setCompoundDrawables, which draws with them; the intrinsic
            // size keeps the icon at its natural dimensions.
            drawableStart.setBounds(0, 0, drawableStart.intrinsicWidth, drawableStart.intrinsicHeight)
            setCompoundDrawables(drawableStart, null, null, null)
        }
        setBackgroundTintList(ColorStateList.valueOf(bgColor))
        // The text colour is applied only along with new text, so a null text also keeps the old
        // colour.
        if (text != null) {
            setText(text)
            if (textColor != null) {
                setTextColor(textColor)
            }
        }
    }

    companion object {
         /**
          * Read once when the companion is first used and shared by every instance.
          */
         val normalBgColor: Int = ValuesUtils.getColor(R.color.nccommon_items_view_tag_normal_bg)
         val normalTextColor: Int = ValuesUtils.getColor(R.color.common_assist_text)
    }
}
