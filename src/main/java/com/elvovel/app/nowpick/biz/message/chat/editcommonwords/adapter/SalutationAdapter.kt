package com.elvovel.app.nowpick.biz.message.chat.editcommonwords.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo
import com.elvovel.app.nowpick.databinding.ItemSalutationBinding

/**
 * The greetings to choose from; the default one is checked. Tapping a row makes it the default,
 * preset (systemContent) greetings cannot be edited or deleted.
 */
class SalutationAdapter : RecyclerView.Adapter<SalutationAdapter.ViewHolder>() {

    val dataList = mutableListOf<CommonWordsMessageVo>()
    /**
     * Selection is kept by id rather than position, so it survives setDataList and edits.
     */
    private var selectedId: String? = null

    private var itemDeleteListener: ((CommonWordsMessageVo) -> Unit)? = null
    private var itemClickListener: ((CommonWordsMessageVo) -> Unit)? = null
    private var itemEditListener: ((CommonWordsMessageVo, Int) -> Unit)? = null

    fun setItemDeleteListener(listener: (CommonWordsMessageVo) -> Unit) {
        itemDeleteListener = listener
    }

    fun setItemClickListener(listener: (CommonWordsMessageVo) -> Unit) {
        itemClickListener = listener
    }

    fun setItemEditListener(listener: (CommonWordsMessageVo, Int) -> Unit) {
        itemEditListener = listener
    }

    fun setDataList(list: List<CommonWordsMessageVo>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /** Shows the edited text of the greeting at [position]; a position outside the list is ignored. */
    fun setEditItem(content: String, position: Int) {
        // An out-of-range position is ignored without a rebind.
        dataList.getOrNull(position)?.let {
            it.content = content
            notifyItemChanged(position)
        }
    }

    fun setSelectedItem(id: String?) {
        selectedId = id
        // A full rebind is needed so the previously checked row is unchecked as well.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSalutationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        // Preset greetings can still be made the default; they just cannot be edited or deleted.
        val editable = !item.systemContent
        holder.binding.apply {
            contentText.text = item.content
            checkBox.isChecked = item.id == selectedId
            editIcon.visibility = if (editable) View.VISIBLE else View.GONE
            deleteIcon.visibility = if (editable) View.VISIBLE else View.GONE
            deleteIcon.setOnClickListener { itemDeleteListener?.invoke(item) }
            // The position is read at click time, so it stays correct if rows changed since the
            // bind.
            editIcon.setOnClickListener { itemEditListener?.invoke(item, holder.bindingAdapterPosition) }
            // The row and the checkbox share this listener. Tapping a checked box toggles it off,
            // but the rebind checks it again, so the default cannot be cleared by tapping.
            val select = View.OnClickListener {
                // The selection is updated before the listener runs, so the listener sees the new
                // default already shown.
                setSelectedItem(item.id)
                itemClickListener?.invoke(item)
            }
            root.setOnClickListener(select)
            checkBox.setOnClickListener(select)
        }
    }

    class ViewHolder(val binding: ItemSalutationBinding) : RecyclerView.ViewHolder(binding.root)
}
