/*
 * Lets the user drag-reorder the "mine" tags in a RecyclerView whose adapter position 0 is fixed
 * and whose positions 1 to size map to tag indexes 0 to size-1. getMovementFlags decides which
 * rows may be dragged, and onMove rewrites the shared tag list in tabManagerData before telling
 * the adapter. Swiping is never enabled.
 */
package com.elvovel.app.florida.modules.homePageV3.tab.rv

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.modules.homePageV3.tab.entity.HomeV3TabManagerData
import java.util.Collections
import unnamed.VibrateHelper

class HomeV3TabManagerTouchHelper(
    val tabManagerData: HomeV3TabManagerData
): ItemTouchHelper.Callback() {

    //设置滑动类型和可拖动方向
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Position 0 and any position past the tag count stay fixed, so with 3 tags only positions
        // 1 to 3 can be dragged.
        return if (viewHolder.absoluteAdapterPosition == 0 || viewHolder.absoluteAdapterPosition > (tabManagerData.mineTags?.tags?.size ?: 0)) {
            makeMovementFlags(0, 0)
        } else {
            // Vibrates whenever drag flags are granted to a movable row.
            VibrateHelper.vibrate()
            // The swipe flags are 0, which is why onSwiped can stay empty.
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
        }
    }

    //滑动位置改变的监听
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // 获取到当前数据源
        val tags = tabManagerData.mineTags ?: return false
        val tagsList = tags.tags
        val count = tagsList.size
        //viewHolder 为移动的 Item 的ViewHolder
        //target 为目标位置的 ViewHolder
        val splitSize = count
        // Keeps the parent from taking over the touch stream while an item is being dragged.
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        val itemPosition = viewHolder.absoluteAdapterPosition
        val targetPosition = target.absoluteAdapterPosition

        // Rejects any move that touches position 0 or a position past the tags.
        if (itemPosition <= 0 || itemPosition > splitSize || targetPosition <= 0 || targetPosition > splitSize) return false
        if (itemPosition < targetPosition) {
            // 依次向下换位置
            for (i in itemPosition until targetPosition) {
                // Position i is list index i-1, so a drag from 1 to 3 swaps indexes (0,1) and then
                // (1,2), carrying the item from index 0 to index 2.
                Collections.swap(tabManagerData.mineTags?.tags, i - 1, i)
            }
        } else {
            // 依次先上换位置
            for (i in itemPosition downTo targetPosition + 1) {
                // A drag from 3 to 1 swaps indexes (2,1) and then (1,0), carrying the item from
                // index 2 to index 0.
                Collections.swap(tabManagerData.mineTags?.tags, i - 1, i - 2)
            }
        }
        val adapter = recyclerView.adapter
        if (adapter != null) {
            // The list has already been reordered, so the adapter moves the row in adapter
            // coordinates to match it.
            adapter.notifyItemMoved(itemPosition,targetPosition)
        }
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
