/*
 * NestedScrollView that keeps forward nested scroll (dy > 0) for itself until its scrollY reaches
 * maxScrollDistance; after that, the child scrolls. It accepts every nested scroll that starts.
 * onNestedPreScroll consumes only the part of each delta that fits under the limit.
 * dispatchNestedPreScroll keeps this view's own pre-scroll from reaching a parent while it is
 * below the limit.
 */
package com.elvovel.app.florida.modules.bigSearch.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView

import com.elvovel.app.florida.common.PalLog

open class CustomNestedScrollView : NestedScrollView {

    /**
     * The default of 0 means scrollY is never below the limit, so the capture stays off until a
     * distance is set.
     */
    var maxScrollDistance = 0
        /**
         * The JVM names are changed so the property accessors don't clash with the explicit
         * getMaxScrollDistance and setMaxScrollDistance methods.
         */
        @JvmName("readMaxScrollDistance") get
        @JvmName("assignMaxScrollDistance") set

    fun getMaxScrollDistance(): Int {
        return maxScrollDistance
    }

    /**
     * 设置滑动的最大距离
     */
    fun setMaxScrollDistance(maxScrollDistance: Int) {
        this.maxScrollDistance = maxScrollDistance
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        PalLog.printE(
            "CustomNestedScrollView", "dispatchNestedPreScroll.dy:" + dy + ", scrollY:" + getScrollY() + ", maxScrollDistance:" + maxScrollDistance + ", consumedY:" + if (consumed != null) consumed!!.get(
                1
            ) else -1
        )
        // Returning false reports that no parent consumed anything while this view still has room
        // to scroll itself.
        return if (scrollY < maxScrollDistance && dy > 0) {
            false
        } else super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        PalLog.printE("CustomNestedScrollView", "onNestedPreScroll2.dy:$dy")
        PalLog.printE("CustomNestedScrollView", "scrollY:" + scrollY + ", maxScrollDistance:" + maxScrollDistance + ", dy:" + dy)
        if (scrollY < maxScrollDistance && dy > 0) {
            // Example: scrollY 100, max 300, dy 250 gives distance 200 and minValue 200. The view
            // scrolls 200 and reports 200 consumed, leaving 50 for the child.
            val distance = maxScrollDistance - scrollY
            val minValue = Math.min(distance, dy)
            PalLog.printE("CustomNestedScrollView", "distance:$minValue")
            scrollBy(0, minValue)
            consumed[1] = minValue
        } else {
            // Consumed is reset before delegating, so a value left from an earlier pass is not
            // reported.
            consumed[1] = 0
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        }
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        PalLog.printE("CustomNestedScrollView", "nestedScrollAxes1:$nestedScrollAxes")
        return true
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        PalLog.printE("CustomNestedScrollView", "nestedScrollAxes2:$nestedScrollAxes")
        return true
    }
}
