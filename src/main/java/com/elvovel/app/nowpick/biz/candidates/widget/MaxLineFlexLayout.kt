/*
 * A FlexboxLayout that always wraps its children onto lines, then cuts its flex line list down to
 * the first maxLines lines. No limit applies until setMaxLines is given a positive value.
 */
package com.elvovel.app.nowpick.biz.candidates.widget

import android.content.Context
import android.util.AttributeSet

import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

/**
 * 只显示maxLines行的flexboxLayout
 */
class MaxLineFlexLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlexboxLayout(context, attrs) {
    private var maxLines = 0

    init {
        flexWrap = FlexWrap.WRAP
    }

    fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
    }

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val flexLinesInternal = super.getFlexLinesInternal()
        val size = flexLinesInternal.size
        // A value of 0 (the default), or any value at or above the line count, keeps every line.
        // For example, maxLines 2 with 5 lines clears indices 2 to 4 of the list returned by the
        // superclass, in place.
        if (maxLines in 1..<size) {
            flexLinesInternal.subList(maxLines, size).clear()
        }
        return flexLinesInternal
    }
}
