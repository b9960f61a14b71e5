package com.elvovel.app.nowcoderuilibrary.button.classes.tag

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R

/**
 * Tag button that leads somewhere when tapped (a search word, a related topic): plain text on the
 * gray tag background, never checked.
 */
class NCJumpTagButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NCTagBaseButton(context, attrs) {

    override val textColor: Int
        get() = ValuesUtils.getColor(R.color.common_content_text, context)

    override val paddingHorizontal: Float
        get() = dp2px(12f)

    override val cornerRadius: Float
        get() = dp2px(6f)

    override val textStyle: Typeface
        get() = Typeface.DEFAULT

    /**
     * The gray tag background until bgColor picks another.
     */
    private var bgColorRes = R.color.button_tag_gray_bg

    /** Paints the tag with the day or the night color resource, by the current ui mode. */
    fun bgColor(dayColorRes: Int, nightColorRes: Int) {
        // Read once, when called. A later switch of ui mode keeps the resource picked here until
        // bgColor is called again.
        val night = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        bgColorRes = if (night) nightColorRes else dayColorRes
        refresh()
    }

    /**
     * A new GradientDrawable is built on every read, so it uses bgColorRes and cornerRadius as
     * they are at that moment.
     */
    override val bgDrawable: Drawable
        get() = GradientDrawable().apply {
            setColor(ValuesUtils.getColor(bgColorRes, context))
            cornerRadius = this@NCJumpTagButton.cornerRadius
        }
}
