/*
 * Shows a row of topic filter tabs, one per TopicInfo, with one tab marked as selected. The
 * selected index starts at 0 and changes through setSelectedItem, which is called either from
 * outside or from a tap. Each change saves the chosen topic to shared preferences and redraws
 * every row, so onBindViewHolder can bold and recolor only the selected title.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.ncquestionbank.databinding.ItemQuestionProgramFilterBinding
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.TopicInfo
import com.elvovel.app.nowcoderuilibrary.R

import unnamed.gone
import unnamed.visible

class FilterTagAdapter : RecyclerView.Adapter<FilterTagAdapter.ViewHolder>() {
    /**
     * Index into dataList of the highlighted tab. setDataList does not reset it, so it still
     * points at the same index after the list is replaced.
     */
    private var selectedPosition = 0
    val dataList: ArrayList<TopicInfo> = ArrayList()
    var selectListener: ((TopicInfo, Int) -> Unit)? = null

    override fun getItemCount(): Int = dataList.size

    fun setDataList(dataList: List<TopicInfo>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Does nothing on an empty list; otherwise position must be a valid index. An item whose topic
     * is null is still selected but is not stored.
     */
    fun setSelectedItem(position: Int) {
        if (dataList.isEmpty()) {
            return
        }
        selectedPosition = position
        dataList[position].topic?.let {
            SPUtils.putData("topic_shared_preferences", it)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemQuestionProgramFilterBinding

        init {
            binding = ItemQuestionProgramFilterBinding.bind(view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.elvovel.app.ncquestionbank.R.layout.item_question_program_filter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val tv = title
            tv.text = dataList[position].name
            if (selectedPosition == position) {
                tv.paint.isFakeBoldText = true
                tv.setTextColor(ValuesUtils.getColor(R.color.common_title_text))
            } else {
                tv.paint.isFakeBoldText = false
                tv.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
            }
            // Member levels 1 and 2 each map to a fixed label. Any other value gives empty text,
            // which hides the tag below.
            paidTag.titleText.text = when(dataList[position].memberLevel) {
                1 -> {
                    "会员"
                }

                2 -> {
                    "限免"
                }
                else -> {
                    ""
                }
            }
            if (paidTag.titleText.text.isNullOrEmpty()) {
                paidTag.root.gone()
            } else {
                paidTag.root.visible()
            }
            root.setOnClickListener {
                // Tapping the tab that is already selected does nothing. Otherwise the selection
                // and the stored topic are updated before selectListener receives the item and its
                // index.
                if (selectedPosition != position) {
                    setSelectedItem(position)
                    selectListener?.invoke(dataList[position], position)
                }
            }
        }
    }
}
