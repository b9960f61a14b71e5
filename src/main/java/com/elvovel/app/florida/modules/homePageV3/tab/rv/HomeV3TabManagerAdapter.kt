/*
 * Shows the tab manager as one list over a shared HomeV3TabManagerData, using
 * getListDataAtPosition to pick each row's view type and content. Tapping a tag outside the mine
 * block moves it into mine, up to 8 tags. Its close icon moves a mine tag back to the end of its
 * plate block. Both actions change the shared lists first, then call notifyItemMoved, and switch
 * the selected look 100 ms later. Row positions come from the data's current list sizes, so
 * counting and lookup must follow the same layout.
 */
package com.elvovel.app.florida.modules.homePageV3.tab.rv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.databinding.ItemHomeTabManagerTagBinding
import com.elvovel.app.florida.databinding.ItemHomeTabManagerTitleBinding
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData
import com.elvovel.app.florida.modules.homePageV3.tab.entity.HomeV3TabManagerBlockData
import com.elvovel.app.florida.modules.homePageV3.tab.entity.HomeV3TabManagerData

import unnamed.ViewUtils

class HomeV3TabManagerAdapter(
    val tabManagerData: HomeV3TabManagerData,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count follows the layout getListDataAtPosition walks: one mine title, the mine tags,
     * then for each plate one title plus its tags. The mine title row is counted even when
     * mineTags is null.
     */
    override fun getItemCount(): Int {
        // 第一个是我的标签标题
        val naValue = 1
        val mineTabSize = tabManagerData.mineTags?.tags?.size ?: 0
        var allItemCount = naValue + mineTabSize
        tabManagerData.plateTags.forEach {
            // 版块名称
            ++allItemCount
            // 标签数量
            allItemCount += it.tags.size
        }
        return allItemCount
    }

    override fun getItemViewType(position: Int): Int {
        val blockData = tabManagerData.getListDataAtPosition(position)
        // Rows whose item is a block are titles. Tag rows, and null lookups, get TYPE_TAG.
        return if (blockData?.first is HomeV3TabManagerBlockData) TYPE_TITLE
        else TYPE_TAG
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val blockData = tabManagerData.getListDataAtPosition(position)
        (viewHolder as? TitleHolder)?.let { holder ->
            (blockData?.first as? HomeV3TabManagerBlockData)?.let {
                // The root tag marks the row kind: -1 for the mine title, -2 for plate titles, and
                // 0 for tags.
                holder.binding.root.tag =
                    if (position == 0) -1
                    else -2
                holder.titleTV.text = it.name
                holder.infoTV.text = it.info
            }
        }
        (viewHolder as? TagHolder)?.let { holder ->
            (blockData?.first as? HomeV3TabTagData)?.let { tagData ->
                holder.binding.root.tag = 0
                holder.tvName.text = tagData.tagName
                // Positions 1 through the mine tag count are mine tags, so they show as selected
                // with a close icon.
                if (holder.absoluteAdapterPosition <= (tabManagerData.mineTags?.tags?.size ?: 0)) {
                    holder.tvName.isSelected = true
                    holder.ivClose.visibility = View.VISIBLE
                } else {
                    holder.tvName.isSelected = false
                    holder.ivClose.visibility = View.GONE
                }
                holder.tvName.setOnClickListener {
                    // Only tags below the mine section can be added.
                    if (holder.absoluteAdapterPosition > (tabManagerData.mineTags?.tags?.size ?: 0)) {
                        val mineMaxSize = tabManagerData.mineTags?.tags?.size ?: 0
                        if (mineMaxSize >= 8) {
                            Toaster.showToast("最多选择8个标签哦~")
                            return@setOnClickListener
                        }
                        // Finds the plate block that owns the tag by category type. If none
                        // matches, nothing changes.
                        val plateData = tabManagerData.plateTags.firstOrNull { item ->
                            item.type == tagData.categoryType
                        } ?: return@setOnClickListener
                        plateData.tags.remove(tagData)
                        tabManagerData.mineTags?.tags?.add(tagData)
                        // After the append, the new mine size is the tag's new position, because
                        // mine tags fill positions 1 through the size. For example, with 2 mine
                        // tags the tag moves to position 3.
                        notifyItemMoved(holder.absoluteAdapterPosition, tabManagerData.mineTags?.tags?.size ?: 0)
                        // 移动动画之后再切换选中状态
                        holder.tvName.postDelayed({
                            // The selected look is applied only if ViewUtils.checkViewBinding
                            // passes for this holder's binding when the delay ends.
                            if (ViewUtils.checkViewBinding(holder.binding)) {
                                holder.tvName.isSelected = true
                                holder.ivClose.visibility = View.VISIBLE
                            }
                        }, 100)
                    }
                }
                holder.ivClose.setOnClickListener {
                    tabManagerData.mineTags?.let { mineTab ->
                        if (holder.absoluteAdapterPosition <= mineTab.tags.size) {
                            // Starting from the mine size before removal, the predicate adds one
                            // title row and the tag count for each plate up to and including the
                            // match. This gives the tag's final slot at the end of that block.
                            // Example: with 3 mine tags and plates A(2) and B(1), a B tag gives
                            // 3+1+2+1+1 = 8.
                            var relatedPlateTabPosition = tabManagerData.mineTags?.tags?.size ?: 0
                            val plateData = tabManagerData.plateTags.firstOrNull { item ->
                                ++relatedPlateTabPosition
                                relatedPlateTabPosition += item.tags.size
                                item.type == tagData.categoryType
                            } ?: return@setOnClickListener
                            mineTab.tags.remove(tagData)
                            // The returned tag is appended at the end of its plate block, matching
                            // the target position computed above.
                            plateData.tags.add(tagData)
                            notifyItemMoved(holder.absoluteAdapterPosition, relatedPlateTabPosition)
                            // 移动动画之后再切换选中状态
                            holder.tvName.postDelayed({
                                if (ViewUtils.checkViewBinding(holder.binding)) {
                                    holder.tvName.isSelected = false
                                    holder.ivClose.visibility = View.GONE
                                }
                            }, 100)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Title rows and tag rows inflate different layouts. Any type other than TYPE_TITLE gets a
        // tag row.
        if (viewType == TYPE_TITLE) {
            return TitleHolder(
                ItemHomeTabManagerTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context,
                    ), parent, false
                )
            )
        }
        return TagHolder(
            ItemHomeTabManagerTagBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ), parent, false
            )
        )
    }

    class TitleHolder(val binding: ItemHomeTabManagerTitleBinding): RecyclerView.ViewHolder(binding.root) {

        val titleTV: TextView = binding.tvTitle
        val infoTV: TextView = binding.tvInfo
    }

    class TagHolder(val binding: ItemHomeTabManagerTagBinding): RecyclerView.ViewHolder(binding.root) {

        val tvName: TextView = binding.tvTagName
        val ivClose: ImageView = binding.ivDelete
    }

    companion object {
        /**
         * The view type ids are read by getItemViewType and onCreateViewHolder.
         */
        private const val TYPE_TITLE = 0
        private const val TYPE_TAG = 1
    }
}
