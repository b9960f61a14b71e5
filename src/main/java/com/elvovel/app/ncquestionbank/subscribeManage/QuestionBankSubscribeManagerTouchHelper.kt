/*
 * Drives drag-to-reorder for the subscription manager list, where only rows whose wrapper type is
 * SELECTED can be dragged and no row can be swiped. onMove checks that both positions lie in the
 * selected block, moves the item through the wrapped list of tabManagerData one swap at a time,
 * then tells the adapter so the rows and the list stay in the same order.
 */
package com.elvovel.app.ncquestionbank.subscribeManage

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.ncquestionbank.common.entity.QuestionAllTabs
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribeListItemType
import java.util.Collections
import unnamed.VibrateHelper

class QuestionBankSubscribeManagerTouchHelper(val tabManagerData: QuestionAllTabs) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // The adapter position is used directly as an index into the wrapped list, so the two must
        // stay in step.
        val wrapper = tabManagerData.getWrappedList()[viewHolder.absoluteAdapterPosition]
        return if (wrapper.type != QuestionBankSubscribeListItemType.SELECTED) {
            // All Tags
            makeMovementFlags(0, 0)
        } else {
            // Selected Tags
            VibrateHelper.vibrate()
            // Drag is allowed in all four directions, and the swipe flags are 0, so onSwiped is
            // never reached.
            makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                0
            )
        }
    }

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {
        // do nothing
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // When hasOriginMineTabs() is false, every move is refused.
        if (!tabManagerData.hasOriginMineTabs()) {
            return false
        }
        // SELECT 数量
        val selectCount = tabManagerData.selectedTabCount()

        // Stops the parent view from intercepting touch events while a drag is in progress.
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)

        /**
         * 拖动交换 SELECT 项，与 adapter 和 wrappedList 数据对应内容都要交换
         */
        val fromPosition = viewHolder.absoluteAdapterPosition
        val toPosition = target.absoluteAdapterPosition
        // Only positions 1 through selectCount are accepted; with 3 selected tabs, a move from 2
        // to 3 passes but a move from 2 to 4 is refused.
        if (fromPosition !in 1..selectCount || toPosition !in 1..selectCount) {
            return false
        }
        Logger.logD(TAG, "fromPosition: $fromPosition, toPosition: $toPosition")

        // Swapping neighbours one at a time shifts the rows in between; from 1 to 3 this swaps
        // (1,2) then (2,3), so the item lands at 3 and the old rows 2 and 3 move up one, which
        // matches notifyItemMoved.
        if (fromPosition < toPosition) {
            // 向下拖拽移动，依次向下swap
            for (i in fromPosition until toPosition) {
                Collections.swap(tabManagerData.getWrappedList(), i, i + 1)
            }
        } else {
            // 向上拖拽移动，依次向上swap
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(tabManagerData.getWrappedList(), i, i - 1)
            }
        }

        // Notifies the adapter only after the list has changed, so a rebind reads the new order.
        recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)

        return true
    }

    companion object {
        private const val TAG = "QuestionBankSubscribeManagerTouchHelper"
    }
}
