/*
 * Renders one answer-sheet entry as a list row: its serial number is shown, the number is selected
 * when answered, a doing indicator shows when the row's adapter position equals currPosi, and a
 * mark icon shows when flagged. AnswerSheetItem holds the per-question state; ViewHolder supplies
 * the generated binding.
 */
package com.elvovel.app.ncquestionbank.essayTerminal.itemModel

import android.view.View
import androidx.core.view.isVisible
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.databinding.ItemAnswerSheetProcessingBinding

class DoQuestionAnswerSheetItemModel(
    val data: AnswerSheetItem?,
    var currPosi: Int
) : com.immomo.framework.cement.CementModel<DoQuestionAnswerSheetItemModel.ViewHolder>() {
    override fun getLayoutRes(): Int = R.layout.item_answer_sheet_processing

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator {
        ViewHolder(it)
    }
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.mBinding.tvSheetNum.text = data?.serialId
        // A null data item leaves the text null and the row unselected and unmarked.
        holder.mBinding.tvSheetNum.isSelected = data?.done ?: false
        // Highlight the item at the current position
        holder.mBinding.ivNumDoing.isVisible = holder.absoluteAdapterPosition == currPosi
        holder.mBinding.ivNumMark.isVisible = data?.isMarked ?: false
    }
    data class AnswerSheetItem(
        val serialId: String? = "",
        val isMarked: Boolean = false,
        val done: Boolean = false
    ){
        override fun toString(): String {
            return "AnswerSheetItem(serialId=$serialId, isMarked=$isMarked, done=$done)"
        }
    }

    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemAnswerSheetProcessingBinding>(itemView)
}
