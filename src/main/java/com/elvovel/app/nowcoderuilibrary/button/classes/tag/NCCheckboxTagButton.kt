/*
 * Supplies a checkable tag button whose look follows the inherited checked flag. When checked, the
 * text is green and bold, and the background is a green fill with a 1dp green outline. Otherwise
 * the text is the regular content color on a gray fill. The base class reads these properties
 * during refresh, so each refresh builds a new drawable from the current flag.
 */
package com.elvovel.app.nowcoderuilibrary.button.classes.tag

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R

class NCCheckboxTagButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NCTagBaseButton(context, attrs) {

    override val textColor: Int
        get() = if(mIsChecked) {
            ValuesUtils.getColor(R.color.common_green_text, context)
        } else {
            ValuesUtils.getColor(R.color.common_content_text, context)
        }

    override val paddingHorizontal: Float
        get() = dp2px(16f)

    override val cornerRadius: Float
        get() = dp2px(6f)

    override val textStyle: Typeface
        get() = if(mIsChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

    override val bgDrawable: Drawable
        get() = GradientDrawable().apply {
            // Both gradient stops get the same color, so the linear gradient paints a flat fill.
            colors = intArrayOf(
                if(mIsChecked)
                    ValuesUtils.getColor(R.color.button_tag_green_bg, context)
                else
                    ValuesUtils.getColor(R.color.button_tag_gray_bg, context),

                if(mIsChecked)
                    ValuesUtils.getColor(R.color.button_tag_green_bg, context)
                else
                    ValuesUtils.getColor(R.color.button_tag_gray_bg, context)
            )

            if(mIsChecked) {
                setStroke(DensityUtils.dp2px(context, 1f), ValuesUtils.getColor(R.color.common_green_text, context))
            }

            gradientType = GradientDrawable.LINEAR_GRADIENT
            // The qualified reference takes the button's 6dp radius, because inside apply the bare
            // name refers to the drawable's own cornerRadius.
            cornerRadius = this@NCCheckboxTagButton.cornerRadius
        }

    /**
     * 本方法能够快速切换 组件选中状态
     */
    fun toggle(v: Boolean? = null) = mIsChecked.let {
        // Passing null flips the state, while true or false sets it. Refresh runs only when the
        // value actually changed, so toggle(true) on an already checked button does nothing.
        mIsChecked = v ?: !mIsChecked
        if(it != mIsChecked) refresh()
    }
}
