/*
 * A vertical NestedScrollView that takes a nested child's scroll for itself first: while its own
 * scrollY is below maxScrollDistance, nsvMainScrolledToTop is true and dy is positive, it scrolls
 * by up to the remaining distance and reports that amount as consumed; otherwise the default
 * pre-scroll runs. It accepts every nested scroll start, so every child that asks sends its
 * pre-scroll events here.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import com.elvovel.app.florida.common.PalLog
import kotlin.jvm.JvmOverloads
import kotlin.math.min

class QuestionBankProgramNestedScrollView  @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyleAttributes: Int = 0) : NestedScrollView(context, attributeSet, defaultStyleAttributes) {
    var rootSecolled: Boolean = false
    /**
     * Upper limit on this view's own scrollY for consuming child scroll; it is set from outside
     * and defaults to 0.
     */
    var maxScrollDistance: Int = 0
    var nsvMainScrolledToTop: Boolean = false

    // Consumes upward scroll itself until maxScrollDistance is reached, then hands the rest to the default handling
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        PalLog.printE("CustomNestedScrollView", "onNestedPreScroll2.dy:" + dy)
        PalLog.printE("CustomNestedScrollView11", "scrollY:" + scrollY + ", maxScrollDistance:" + maxScrollDistance + ", dy:" + dy)
        if (scrollY < maxScrollDistance && dy > 0 && nsvMainScrolledToTop) {
            // Clamps to what is left: with maxScrollDistance 300, scrollY 250 and dy 80, distance
            // is 50, so 50 is consumed here and 30 goes back to the child.
            val distance = min(maxScrollDistance - getScrollY(), dy)
            PalLog.printE("CustomNestedScrollView", "distance:" + distance)
            scrollBy(0, distance)
            consumed[1] = distance
        } else {
            // Reset first, so the only consumed amount is whatever the superclass adds.
            consumed[1] = 0
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        }
    }
    /**
     * Returning true for any axes makes this view the nested scrolling parent, which is how
     * onNestedPreScroll gets called at all.
     */
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        PalLog.printE("CustomNestedScrollView", "nestedScrollAxes1:" + nestedScrollAxes)
        return true // 这里return true的意思是，这个嵌套滚动事件嵌套了别人，使其变得对当前RootVertical感知。
    }
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        PalLog.printE("CustomNestedScrollView", "nestedScrollAxes2:" + nestedScrollAxes)
        return true // 这里return true的意思是，这个嵌套滚动事件嵌套了别人，使其变得对当前RootVertical感知。
    }
}
