/*
 * Lowers a ViewPager2's swipe sensitivity by editing its inner RecyclerView's touch slop through
 * reflection.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.reduceDragSensitivity() {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true

    val recyclerView = recyclerViewField.get(this) as RecyclerView
    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true

    var touchSlop = touchSlopField.get(recyclerView) as Int
    // The slop is tripled on every call, so 8 becomes 24 after one call and 72 after a second one.
    touchSlopField.set(recyclerView, touchSlop * 3)
}
