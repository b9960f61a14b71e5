/*
 * Lays out a list of strings in one horizontal row, with each string in a single-line ellipsized
 * TextView and a thin colored View as a divider between neighbours. Sizes, colors, margins,
 * maximum text width and the rtl flag are read from XML attributes once, during construction. They
 * are kept in fields that the child builders used by setData read. With rtl set, onMeasure
 * measures the children again from last to first and sizes the row to their total width, capped at
 * the width the parent offers.
 */
package com.elvovel.app.florida.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils

/***************************************************
 *
 * 信息分割视图
 *
 ***************************************************
 */
class InfoDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * These defaults are placeholders: the init block at the end runs after these initializers and
     * overwrites all eight fields from attributes.
     */
    private var dividerColor = 1
    private var textColor = 1
    private var textSize = 0f
    private var dividerWidth = 1f
    private var dividerHeight = 1f
    private var dividerHMargin = 1f
    private var textMaxWidth = 0
    private var rtl = false
    private fun getDivider(): View {
        // Dimensions are truncated to whole pixels, so a 1.5px width becomes 1px. The margins
        // space the divider from the texts on both sides.
        val lp = LayoutParams(dividerWidth.toInt(), dividerHeight.toInt())
        lp.setMargins(dividerHMargin.toInt(), 0, dividerHMargin.toInt(), 0)
        val view = View(context)
        view.layoutParams = lp
        view.setBackgroundColor(dividerColor)
        return view
    }

    private fun getTV(text: String): TextView {
        val lp = LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        val tv = TextView(context)
        tv.layoutParams = lp
        tv.gravity = Gravity.CENTER
        tv.maxLines = 1
        tv.ellipsize = TextUtils.TruncateAt.END
        // 0, the attribute default, means no width limit is set.
        if (textMaxWidth > 0) {
            tv.maxWidth = textMaxWidth
        }
        // textSize holds pixels from getDimension, while the TextView textSize setter takes sp, so
        // the value is converted back.
        tv.textSize = DensityUtils.px2sp(context, textSize).toFloat()
        tv.setCompoundDrawables(null, null, null, null)
        tv.setTextColor(textColor)
        tv.text = text
        return tv
    }

    private fun initAttr(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.InfoDividerView)
        textColor = ta.getColor(
            R.styleable.InfoDividerView_textColor,
            ValuesUtils.getColor(2131099766)
        )
        textSize = ta.getDimension(
            R.styleable.InfoDividerView_textSize,
            DensityUtils.sp2px(context, 12f).toFloat()
        )
        textMaxWidth = ta.getDimension(R.styleable.InfoDividerView_textMaxWidth, 0f).toInt()
        dividerWidth = ta.getDimension(
            R.styleable.InfoDividerView_dividerWidth,
            DensityUtils.dp2px(context, 1f).toFloat()
        )
        dividerHeight = ta.getDimension(
            R.styleable.InfoDividerView_dividerHeight,
            DensityUtils.dp2px(context, 10f).toFloat()
        )
        dividerHMargin = ta.getDimension(
            R.styleable.InfoDividerView_dividerHMargin,
            DensityUtils.dp2px(context, 8f).toFloat()
        )
        dividerColor = ta.getColor(
            R.styleable.InfoDividerView_dividerColor,
            ValuesUtils.getColor(2131099766)
        )
        rtl = ta.getBoolean(R.styleable.InfoDividerView_rtl, false)
        ta.recycle()
    }

    /**
     * Calling this again replaces the old row. n strings give n texts and n - 1 dividers, so three
     * strings make five children (text, divider, text, divider, text), and an empty list leaves
     * the row empty.
     */
    fun setData(data: List<String>) {
        removeAllViews()
        val n = data.size
        for (i in 0 until n) {
            if (i != 0) {
                addView(getDivider())
            }
            addView(getTV(data[i]))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Without rtl, the measurement from LinearLayout stands unchanged.
        if (!rtl) return

        // layout方向中的右边
        var right: Int
        // layout方向中的左边
        var left: Int
        // 内容测量高度（最后决定）
        var measuredHeight = this.measuredHeight
        // child测量宽度
        var measuredWidth: Int
        // parent View实际宽度
        val realWrapContent = MeasureSpec.getSize(widthMeasureSpec)
        // 首个child的右边界从右内边距开始
        left = realWrapContent - paddingRight
        // 累计宽度，用于自身wrap_content下处理
        var totalWidth = paddingLeft + paddingRight
        // 累计可用宽度
        var useableWidth = realWrapContent
        // Walks from the last child down to index 0. With no children the loop is skipped, and the
        // width becomes just the horizontal padding.
        for (i in childCount - 1 downTo -1 + 1) {
            val child = getChildAt(i)
            // The width-used argument is the distance already taken from the right edge. With a
            // 200px spec and 10px right padding, a first 40px child without margins moves left to
            // 150, so the next child is measured with 50px used.
            measureChildWithMargins(child, widthMeasureSpec, realWrapContent - useableWidth, heightMeasureSpec, 0)
            // child元素测量宽度（不含margin）
            measuredWidth = child.measuredWidth
            // child元素宽度 + 累计最终定宽度
            totalWidth += measuredWidth + (child.layoutParams as LinearLayout.LayoutParams).leftMargin +
                (child.layoutParams as LinearLayout.LayoutParams).rightMargin

            // layout方向右边
            right = left - measuredWidth - (child.layoutParams as LinearLayout.LayoutParams).leftMargin
            // layout方向左边
            left = right - (child.layoutParams as LinearLayout.LayoutParams).rightMargin

            // 累计可用宽度减去当前child元素消耗的宽度（ [realWrapContent-currentWrapContent]为可用宽度 ）
            useableWidth = left

            // 循环结束后为第一个child元素的测量高度
            measuredHeight = child.measuredHeight
        }
        // 如果累计宽度大于可用宽度，将宽度设定为可用宽度
        if (totalWidth <= realWrapContent) {
            // Width counts the padding and the child widths with their margins; with wrap_content, a
            // row of two 40px texts and a 1px divider with 8px margins reports 97px.
            setMeasuredDimension(totalWidth, measuredHeight)
        } else {
            // Otherwise the reported width is clamped to the spec size, and the height is still
            // that of the child at index 0.
            setMeasuredDimension(realWrapContent, measuredHeight)
        }
    }

    /**
     * Must stay below the field declarations: moved above them, the field initializers would run
     * afterwards and reset the attribute values to their defaults.
     */
    init {
        initAttr(attrs)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
}
