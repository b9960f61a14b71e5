/*
 * Single-line text item with an optional hot tag icon to its right, measured and laid out by hand.
 * onMeasure sizes the tag at its natural size first and caps the text at the width that is left,
 * so a long title ellipsizes instead of pushing the tag out. onLayout centers both children
 * vertically and puts the tag just after the text's measured width. setContent changes the text
 * and tag visibility and asks for a new layout, and setOnClickListener hands one listener to the
 * item and both children.
 */
package com.elvovel.app.florida.modules.homePageV3.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils

class SearchCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    // 默认文字颜色资源
    @ColorRes textColorRes: Int = 2131099766,
) : ViewGroup(context, attrs, defStyleAttr) {

    private val textView = TextView(context).apply {
        textSize = 16f
        setTextColor(ValuesUtils.getColor(textColorRes, context))
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        gravity = android.view.Gravity.CENTER_VERTICAL
    }
    private val hotTagView = ImageView(context).apply {
        setImageResource(R.drawable.home_search_hot_tag)
        visibility = GONE
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /**
     * Gap between the end of the text and the tag; it is counted only while the tag is visible.
     */
    private val hotTagMargin = DensityUtils.dp2px(context, 4f)

    init {
        addView(textView)
        addView(hotTagView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both sizes are taken from the specs whatever their mode, so the item always claims the
        // full width and height it is offered.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        hotTagView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )

        var hotW = 0
        // Example: a 40 px tag with a 12 px margin gives hotW 52, so a 300 px item leaves the text
        // at most 248 px.
        if (hotTagView.visibility == VISIBLE) {
            hotW = hotTagView.measuredWidth + hotTagMargin
        }

        val textW = widthSize - hotW

        // AT_MOST lets short text stay narrow so the tag sits right after it, and EXACTLY height
        // fills the item for vertical centering.
        textView.measure(
            MeasureSpec.makeMeasureSpec(textW, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY),
        )

        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val height = b - t

        // The text was measured at the full height, so this offset is normally 0.
        val textTop = (height - textView.measuredHeight) / 2
        textView.layout(
            0,
            textTop,
            textView.measuredWidth,
            textTop + textView.measuredHeight,
        )

        if (hotTagView.visibility == VISIBLE) {
            val hotTop = (height - hotTagView.measuredHeight) / 2
            // Based on the text's measured width, not the item width, so the tag follows the
            // text's end.
            val left = textView.measuredWidth + hotTagMargin
            hotTagView.layout(
                left,
                hotTop,
                left + hotTagView.measuredWidth,
                hotTop + hotTagView.measuredHeight,
            )
        }
    }

    fun setContent(text: String, showHotTag: Boolean = false) {
        textView.text = text
        hotTagView.visibility = if (showHotTag) VISIBLE else GONE
        // Needed because showing or hiding the tag changes the width left for the text.
        requestLayout()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // The children get the same listener, so a tap on the text or the tag also reaches it.
        textView.setOnClickListener(l)
        hotTagView.setOnClickListener(l)
    }
}
