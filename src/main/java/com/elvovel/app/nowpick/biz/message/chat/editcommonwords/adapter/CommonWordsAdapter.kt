package com.elvovel.app.nowpick.biz.message.chat.editcommonwords.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo
import com.elvovel.app.nowpick.databinding.ItemCommonWordsBinding
import java.util.Collections

/**
 * The user's common words. Normally each row can be edited or deleted; in drag mode only the
 * sort handle shows and rows are reordered by MyItemTouchHelper. Preset (systemContent) words
 * cannot be edited or deleted.
 */
class CommonWordsAdapter : RecyclerView.Adapter<CommonWordsAdapter.ViewHolder>() {

    /**
     * This list is public and is reordered in place by moveItem, so after a drag it holds the new
     * order.
     */
    val dataList = mutableListOf<CommonWordsMessageVo>()

    var dragEnable = false
        private set

    private var itemDeleteListener: ((CommonWordsMessageVo) -> Unit)? = null
    private var itemEditClickListener: ((CommonWordsMessageVo, Int) -> Unit)? = null

    fun setItemDeleteListener(listener: (CommonWordsMessageVo) -> Unit) {
        itemDeleteListener = listener
    }

    fun setItemEditClickListener(listener: (CommonWordsMessageVo, Int) -> Unit) {
        itemEditClickListener = listener
    }

    fun setDataList(list: List<CommonWordsMessageVo>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setDragEnable(enable: Boolean) {
        dragEnable = enable
        // Every row is rebound so the sort handles and edit icons follow the new mode.
        notifyDataSetChanged()
    }

    /**
     * Shows the edited content of the word at position.
     */
    fun setEditItem(content: String, position: Int) {
        val item = dataList.getOrNull(position) ?: return
        item.content = content
        notifyItemChanged(position)
    }

    fun moveItem(from: Int, to: Int) {
        // Positions outside the list are ignored, such as NO_POSITION (-1) from a holder being
        // removed.
        if (from !in dataList.indices || to !in dataList.indices) return
        // Swapping adjacent positions matches notifyItemMoved. For example, [A,B,C] with (0,1) and
        // then (1,2) gives [B,C,A].
        Collections.swap(dataList, from, to)
        notifyItemMoved(from, to)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCommonWordsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        // Edit and delete are hidden in drag mode and for preset words.
        val editable = !dragEnable && !item.systemContent
        holder.binding.apply {
            tvCommonWords.text = item.content
            flSort.visibility = if (dragEnable) View.VISIBLE else View.GONE
            ivEditCommonWords.visibility = if (editable) View.VISIBLE else View.GONE
            ivDeleteCommonWords.visibility = if (editable) View.VISIBLE else View.GONE
            ivDeleteCommonWords.setOnClickListener { itemDeleteListener?.invoke(item) }
            // The position is read at click time, so it stays correct after rows move. Delete
            // passes the item itself instead.
            ivEditCommonWords.setOnClickListener { itemEditClickListener?.invoke(item, holder.bindingAdapterPosition) }
        }
    }

    class ViewHolder(val binding: ItemCommonWordsBinding) : RecyclerView.ViewHolder(binding.root)
}
