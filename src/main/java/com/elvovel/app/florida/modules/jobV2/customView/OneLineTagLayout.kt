/*
 * Lays children out in one row from the left edge and skips any that no longer fit. onMeasure
 * sizes the layout from its own specs and measures each child with those same specs. onLayout then
 * walks the children in order, placing each one that fits and advancing by its width plus the tag
 * gap. getTagView builds a ready-styled tag child.
 */
package com.elvovel.app.florida.modules.jobV2.customView

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup

import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.utils.DensityUtil

/**
 * 单行标签布局，放不下的标签不展示
 **/
class OneLineTagLayout : ViewGroup {

    private var mTagDistance = DensityUtil.dip2px(context, 4f)

    private val mTagMostWidth = DensityUtil.dip2px(context, 150f)


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentW = measuredWidth
        var l1 = 0
        var t1 = 0
        // Example: with width 300, gap 4 and children 120, 120 and 80, the first two go to x 0 and
        // 124, leaving 52, so the 80-wide one is skipped. The loop keeps going, so a later
        // narrower child can still fill the gap. The strict comparison also skips a child exactly
        // as wide as the remaining space.
        for (i in 0 until childCount) {
            val view = getChildAt(i);
            val w = view.measuredWidth
            val h = view.measuredHeight
            // 剩余宽度放不下的子 View 不摆放
            if (parentW - l1 > w) {
                view.layout(l1, t1, l1 + w, t1 + h)
                l1 += w + mTagDistance
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (i in 0 until childCount) {
            val view = getChildAt(i);
            measureChild(view, widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Only stores the value. It takes effect at the next layout pass, which this method does not
     * request.
     */
    fun setTagDistance(distance: Int) {
        mTagDistance = distance
    }

    companion object {

        // 方便调用
        fun getTagView(context: Context, content: String): NCTextView {
            return NCTextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                gravity = Gravity.CENTER
                setPadding(DensityUtil.dip2px(context, 7f), 0, DensityUtil.dip2px(context, 7f), 0)
                text = content
                textSize = 12f
                setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
                background = ValuesUtils.getDrawableById(R.drawable.bg_job_desc_place)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

}
