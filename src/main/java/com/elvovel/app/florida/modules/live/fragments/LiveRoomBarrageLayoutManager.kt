/*
 * Provides a vertical, non-reversed linear layout manager whose smooth scrolls move the target
 * item to the top of the list at a fixed pace per inch, on any screen density.
 */
package com.elvovel.app.florida.modules.live.fragments

import android.content.Context
import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

internal class LiveRoomBarrageLayoutManager(
    fragmentActivity: FragmentActivity?
) : LinearLayoutManager(fragmentActivity, VERTICAL, false) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val context: Context = recyclerView.getContext()
        val smoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(context) {
                // At 480 dpi this gives 150 / 480 = 0.3125 ms per pixel, so a 960-pixel scroll
                // takes about 300 ms.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // 这里可以设置每英寸像素多少个毫秒
                    return 150f / displayMetrics.densityDpi
                }

                // Align the target item's start with the start of the list.
                override fun calculateDtToFit(
                    viewStart: Int,
                    viewEnd: Int,
                    boxStart: Int,
                    boxEnd: Int,
                    preference: Int
                ): Int {
                    // A negative result scrolls content up: an item at viewStart 400 with boxStart
                    // 0 gives -400, and preference and boxEnd are ignored.
                    return boxStart - viewStart
                }
            }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
