package com.elvovel.app.nc_core.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import kotlin.math.min

/**
 * Root scroll view of a page with a collapsing head of maxScrollDistance px above a nested list: it
 * scrolls itself first (up to maxScrollDistance) and posts the fling distance it cannot take on to
 * flingLiveData, for the list to continue with.
 */
class CustomRootNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    var maxScrollDistance: Int = 0
    val flingLiveData = MutableLiveData<Int>()

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        when {
            // This handles a pull down while the list is at its top: the head reopens first. For
            // example, scrollY 40 and dy -100 scroll back by 40; the other 60 is left for the
            // list.
            scrollY > 0 && dy < 0 && !target.canScrollVertically(-1) -> {
                val distance = -min(scrollY, -dy)
                scrollBy(0, distance)
                consumed[1] = distance
            }
            // The head is only taken up to full collapse. For example, maxScrollDistance 200,
            // scrollY 150 and dy 80 scroll by 50.
            scrollY < maxScrollDistance && dy > 0 -> {
                val distance = min(maxScrollDistance - scrollY, dy)
                scrollBy(0, distance)
                consumed[1] = distance
            }
            // Once the head has collapsed, each fling step is consumed here and posted for the
            // list.
            scrollY >= maxScrollDistance && dy > 0 && type == ViewCompat.TYPE_NON_TOUCH -> {
                consumed[1] = dy
                flingLiveData.value = dy
            }
            else -> super.onNestedPreScroll(target, dx, dy, consumed, type)
        }
    }

    /**
     * Accepts every nested scroll, on any axis.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean = true
}
