/*
 * Shows a list of strings in one horizontal row, with a thin colored divider view between each
 * neighbouring pair. Text and divider styling is read from XML attributes once, at construction,
 * and setData rebuilds every child from those settings. When rtl is set, onMeasure re-measures the
 * children from last to first and shrinks the layout's width to what they need, capped at the
 * width the parent offers.
 */
package com.elvovel.app.nowcoderuilibrary.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nowcoderuilibrary.R
import kotlin.math.max

/**
 * description ：以分割线间隔展示多段文字的View
 */
class InfoDividerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // textview 字体颜色
    @ColorInt
    private var textColor: Int = 1
    /**
     * Stored in pixels, as getDimension returns it; createTextView converts it back before
     * applying it.
     */
    private var textSize: Float = 0F
    /**
     * 0 means no width cap, so text is ellipsized only by the available space.
     */
    private var textMaxWidth: Int = 0

    private var dividerWidth = 1F
    private var dividerHeight = 1F
    private var dividerHMargin = 1F
    @ColorInt
    private var dividerColor: Int = 1

    /**
     * Only measurement changes: onLayout is inherited, so children are still placed in list order
     * from the left.
     */
    private var rtl: Boolean = false


    /**
     * orientation and gravity are assigned after the superclass has applied XML attributes, so any
     * values given for them in layout XML are overridden.
     */
    init {
        applyStyleAttributes(attrs)
        // 设置水平展示
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    // 文字
    private fun createTextView(content: String): TextView {
        return TextView(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            if (textMaxWidth > 0) {
                maxWidth = textMaxWidth
            }
            // The TextView textSize setter interprets its value as sp, so the stored pixel size is
            // passed through px2sp first.
            textSize = DensityUtils.px2sp(this.context, this@InfoDividerView.textSize).toFloat()
            setCompoundDrawables(null,null,null,null)
            setTextColor(textColor)
            text = content
        }
    }

    // 分割线
    private fun getDivider(): View {
        return View(context).apply {
            // Divider sizes are truncated to whole pixels, and the same horizontal margin is
            // applied on both sides.
            layoutParams = LayoutParams(dividerWidth.toInt(), dividerHeight.toInt()).apply {
                setMargins(dividerHMargin.toInt(), 0, dividerHMargin.toInt(), 0)
            }
            setBackgroundColor(dividerColor)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!rtl) return
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        // 从最后一个子view开始，自右向左测量
        var maxHeight = measuredHeight
        var rtlW = paddingLeft + paddingRight
        var desW = parentWidth - paddingRight
        var right = parentWidth
        // Children are walked from last to first, each placed to the left of the previous one. The
        // accumulated width, rtlW, sums the padding and the children's measured widths and margins.
        for (i in (childCount - 1) downTo 0) {
            val childView = getChildAt(i)
            // widthUsed grows by each measured child plus its margins and the right padding. With
            // parentWidth 300, paddingRight 10 and a first child of 50 px with 8 px margins, left
            // = 290 - 50 - 8 = 232 and right = 224, so the next child is measured with 76 px
            // already used.
            measureChildWithMargins(childView, widthMeasureSpec, parentWidth - right, heightMeasureSpec, 0)
            rtlW += childView.measuredWidth + (childView.layoutParams as LayoutParams).leftMargin +
                (childView.layoutParams as LayoutParams).rightMargin
            val left =
                desW - childView.measuredWidth - (childView.layoutParams as LayoutParams).leftMargin
            right = left - (childView.layoutParams as LayoutParams).rightMargin
            // The height starts from LinearLayout's own measurement, so the rtl pass can only grow
            // it.
            maxHeight = max(childView.measuredHeight, maxHeight)
            desW = right
        }
        // The result is clamped to parentWidth when the children together are wider.
        if (rtlW <= parentWidth) {
            // For example, padding 10 + 10 plus children totalling 180 px gives 200, which is kept
            // when parentWidth is 300; children totalling 400 px would be clamped to 300.
            setMeasuredDimension(rtlW, maxHeight)
        } else setMeasuredDimension(parentWidth, maxHeight)
    }

    private fun applyStyleAttributes(attrs: AttributeSet?) {
        // Without attrs, for example when created in code, every field takes the same default
        // as an unset attribute.
        attrs.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.InfoDividerView)
            textColor =
                    typedArray.getColor(R.styleable.InfoDividerView_textColor, ResourcesCompat.getColor(context.resources
                            , R.color.common_assist_text, null)
                    )
            textSize =
                    typedArray.getDimension(R.styleable.InfoDividerView_textSize, DensityUtils.sp2px(context, 12F).toFloat())
            // A missing attribute yields 0, which createTextView treats as no maximum width.
            textMaxWidth = typedArray.getDimension(R.styleable.InfoDividerView_textMaxWidth, 0f).toInt()
            dividerWidth = typedArray.getDimension(R.styleable.InfoDividerView_dividerWidth,
                DensityUtils.dp2px(context, 1F).toFloat())
            dividerHeight = typedArray.getDimension(R.styleable.InfoDividerView_dividerHeight,
                DensityUtils.dp2px(context, 10F).toFloat())
            dividerHMargin = typedArray.getDimension(R.styleable.InfoDividerView_dividerHMargin,
                DensityUtils.dp2px(context, 8F).toFloat())
            dividerColor =
                    typedArray.getColor(
                        R.styleable.InfoDividerView_dividerColor,
                        ResourcesCompat.getColor(context.resources, R.color.common_assist_text, null)
                    )
            rtl = typedArray.getBoolean(R.styleable.InfoDividerView_rtl, false)
            // The TypedArray is recycled after all the values have been copied into fields, since
            // it must not be read afterwards.
            typedArray.recycle()
        }
    }

    // 对外提供的数据设置方法
    fun setData(data: List<String>) {
        // Every child is rebuilt on each call, so n strings produce n text views and n - 1
        // dividers, and an empty list leaves the view empty.
        removeAllViews()
        data.forEachIndexed { index, row ->
            if (index != 0) addView(getDivider())
            addView(createTextView(row))
        }
    }
}
