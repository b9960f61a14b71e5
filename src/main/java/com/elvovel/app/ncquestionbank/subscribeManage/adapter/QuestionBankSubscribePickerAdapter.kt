/*
 * Shows a two-level subscription picker: each outer row is one group from subscribeType's
 * children, with a horizontal nested list of that group's own child tabs. Tapping a tag adds it to
 * or removes it from selectedList, which the caller owns and which is changed in place. A tab
 * counts as selected when any entry in selectedList has the same tabId. SubscribeLimitChecker
 * decides whether another tab may be added, and a refused add only shows a toast. After each
 * change only the tapped row's inner adapter redraws.
 */
package com.elvovel.app.ncquestionbank.subscribeManage.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.ncquestionbank.common.entity.QuestionTabItem
import com.elvovel.app.ncquestionbank.databinding.ItemQuestionPaneTabSelectBinding
import com.elvovel.app.ncquestionbank.databinding.ItemSimpleSelectTagBinding
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import unnamed.SubscribeLimitChecker

/**
 * The caller reads the picked tabs back from selectedList, because every inner adapter shares this
 * one list.
 */
class QuestionBankSubscribePickerAdapter(
    val subscribeType: QuestionTabItem?,
    val context: Context, val selectedList: MutableList<QuestionTabItem>,
): RecyclerView.Adapter<QuestionBankSubscribePickerAdapter.Holder>() {

    /**
     * This count only appears in the refusal toast text, while SubscribeLimitChecker alone decides
     * whether an add is allowed.
     */
    private val maxSelectCount = 10

    override fun getItemCount(): Int {
        // A null subscribeType or a null child list gives zero rows.
        return subscribeType?.childTabList?.size ?: 0
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val itemData = subscribeType?.childTabList
        itemData?.get(position)?.let {
            holder.binding.apply {
                title.text = it.tabName
                // Each bind builds a fresh inner adapter, so a recycled row shows the tags of its
                // new group instead of the old ones.
                recyclerView.adapter = QuestionBankSubscribePickerItemAdapter(it, recyclerView.context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemQuestionPaneTabSelectBinding.inflate(LayoutInflater.from(context),parent,false)).apply {
            // The spacer is added once when the holder is created and not on each bind, so
            // recycled rows do not stack decorations.
            binding.recyclerView.addItemDecoration(NCDividerDecoration.Builder(context)
                .color(ValuesUtils.getColor(R.color.transparent))
                .orientation(RecyclerView.HORIZONTAL)
                .height(12f)
                .build())
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    class Holder (val binding: ItemQuestionPaneTabSelectBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * The class is inner so that isSelect and onItemClick can reach the outer adapter's
     * selectedList.
     */
    inner class QuestionBankSubscribePickerItemAdapter(
        val subscribeType: QuestionTabItem,
        val context: Context,
    ): RecyclerView.Adapter<QuestionBankSubscribePickerItemAdapter.Holder>() {

        override fun getItemCount(): Int {
            return subscribeType.childTabList?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemSimpleSelectTagBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = subscribeType.childTabList?.get(position)
            holder.binding.tv.text = item?.tabName

            // If the item or its tabId is missing, the check falls back to id 0, which matches any
            // selected tab whose tabId is 0.
            if (isSelect(item?.tabId ?: 0)) {
                holder.binding.root.background = ValuesUtils.getDrawableById(com.elvovel.app.ncquestionbank.R.drawable.bg_corners_6_green_border)
                // Each branch sets both the background and the tint, so a recycled view never
                // keeps the gray tint or bold text from its other state.
                holder.binding.root.backgroundTintList = null
                holder.binding.tv.paint.isFakeBoldText = true
                holder.binding.tv.setTextColor(ValuesUtils.getColor(R.color.common_green_text))
            } else {
                holder.binding.root.background = ValuesUtils.getDrawableById(com.elvovel.app.ncquestionbank.R.drawable.bg_corner_6)
                holder.binding.root.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.button_tag_gray_bg))
                holder.binding.tv.paint.isFakeBoldText = false
                holder.binding.tv.setTextColor(ValuesUtils.getColor(R.color.common_content_text))
            }

            // The position is captured at bind time, which stays valid because every toggle
            // rebinds all tags through notifyDataSetChanged.
            holder.binding.root.setOnClickListener {
                onItemClick(this, position, this@QuestionBankSubscribePickerAdapter, it)
            }
        }

        // Toggles the clicked tab in the shared selection, refusing to add beyond the allowed count
        private fun onItemClick(
            qTAdapter: QuestionBankSubscribePickerItemAdapter,
            position: Int,
            daAdapter: QuestionBankSubscribePickerAdapter,
            v: View?
        ) {
            val tabId = qTAdapter.subscribeType.childTabList?.get(position)?.tabId ?: 0
            if (isSelect(tabId)) {
                // This removes the child-list object itself, so it relies on list equality rather
                // than on the tabId match that isSelect uses.
                daAdapter.selectedList.remove(qTAdapter.subscribeType.childTabList?.get(position))
            } else {
                // The checker receives the count before the add.
                if (SubscribeLimitChecker.canAddMoreSubscribe(daAdapter.selectedList.size)) {
                    // The !! throws if the child list or its entry at this position is missing.
                    daAdapter.selectedList.add(qTAdapter.subscribeType.childTabList?.get(position)!!)
                } else {
                    Toaster.showToast("最多只能选择" + daAdapter.maxSelectCount + "个岗位哦～")
                    // Nothing changed, so the method returns early and skips the redraw.
                    return
                }
            }
            // Only this group's tags refresh, since the other rows share no visible state that
            // changed.
            qTAdapter.notifyDataSetChanged()
        }

        /**
         * The method makes a linear scan of the shared list by tabId, and an empty list returns
         * false at once.
         */
        private fun isSelect(tabId: Int): Boolean {
            if (selectedList.isEmpty()) {
                return false
            }

            return selectedList.any { it.tabId == tabId }
        }

        inner class Holder(val binding: ItemSimpleSelectTagBinding): RecyclerView.ViewHolder(binding.root)
    }
}
