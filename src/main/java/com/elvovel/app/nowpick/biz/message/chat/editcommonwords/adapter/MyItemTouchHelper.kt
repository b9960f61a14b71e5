package com.elvovel.app.nowpick.biz.message.chat.editcommonwords.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the common words be dragged up and down while the adapter is in drag mode.
 */
class MyItemTouchHelper(private val adapter: CommonWordsAdapter) : ItemTouchHelper.Callback() {

    /**
     * Dragging is allowed only up and down, and only in drag mode. Swipe flags are 0, so onSwiped
     * never fires.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (adapter.dragEnable) makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) else 0

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // true is returned even when moveItem ignored invalid positions.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = adapter.dragEnable
}
