/*
 * Shows a list of ProgramTopicInfo entries as course cards in a RecyclerView. Callers replace the
 * whole list through setDataList, which copies the items into the adapter's own list and redraws
 * every row. onBindViewHolder then fills each card from that list and reports taps through
 * itemClickListener.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.entity.feed.v1.QuestionMemberLevelEnum
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.databinding.ItemProgrammingCourseBinding
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.ProgramTopicInfo

import unnamed.ImageLoader2
import unnamed.gone
import unnamed.visible

class CourseAdapter : RecyclerView.Adapter<CourseAdapter.ViewHolder>() {
    /**
     * Owned copy of the items, cleared and refilled on each setDataList call, so later changes to
     * the caller's list do not change the rows.
     */
    private val dataList: ArrayList<ProgramTopicInfo> = ArrayList()
    /**
     * Optional tap callback; while it is null, taps do nothing.
     */
    var itemClickListener: ((ProgramTopicInfo) -> Unit)? = null

    override fun getItemCount(): Int = dataList.size

    fun setDataList(dataList: List<ProgramTopicInfo>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemProgrammingCourseBinding

        init {
            binding = ItemProgrammingCourseBinding.bind(view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_programming_course, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val info = dataList[position]
            info.run {
                ImageLoader2.displayImageAsRound(imgUrl, ivCourse, 0, DensityUtils.dp2px(6F, root.context))
                tvTitle.text = name
                holder.binding.tvPersonCount.text = "${personCount?.let { NCFeatureUtils.getWNumber(it.toInt()) }}人已学"
                vPaidTag.titleText.text = QuestionMemberLevelEnum.getLevelName(memberLevel)
                // The tag is hidden whenever the level-name lookup gives null or empty text and
                // shown otherwise, so a recycled row never keeps an earlier row's visibility.
                if (vPaidTag.titleText.text.isNullOrEmpty()) {
                    vPaidTag.root.gone()
                } else {
                    vPaidTag.root.visible()
                }

                // The listener reads the item again by the bound position when the tap happens.
                root.setOnClickListener {
                    itemClickListener?.invoke(dataList[position])
                }
            }
        }
    }
}
