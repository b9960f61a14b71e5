/*
 * Shows the wrapped list from QuestionAllTabs as three kinds of row: titles, selected tags with a
 * delete button, and tags from the full list that add subscriptions when clicked. getItemViewType
 * reads each wrapper's type code, and onCreateViewHolder turns it back into a holder; any code
 * other than TITLE or SELECTED gets the all-tag row. Click handlers change tabManagerData first
 * and then notify the adapter, either for a single removal or with a full refresh. Positions are
 * always direct indices into getWrappedList().
 */
package com.elvovel.app.ncquestionbank.subscribeManage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.ncquestionbank.common.entity.QuestionAllTabs
import com.elvovel.app.ncquestionbank.common.entity.QuestionTabItem
import com.elvovel.app.ncquestionbank.databinding.ItemQuestionbankSubscribeManagerTagAllBinding
import com.elvovel.app.ncquestionbank.databinding.ItemQuestionbankSubscribeManagerTagSelectedBinding
import com.elvovel.app.ncquestionbank.databinding.ItemQuestionbankTabManagerTitleBinding
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribeListItemType
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribeListTitle
import com.elvovel.app.ncquestionbank.subscribeManage.view.QuestionBankSubscribePickerPanel
import unnamed.ViewUtils
import unnamed.ImageLoader2
import unnamed.QvLogUtil

/**
 * QuestionBankSubscribeManager 的 adapter
 */
class QuestionBankSubscribeManagerAdapter(val tabManagerData: QuestionAllTabs): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        val wrapper = tabManagerData.getWrappedList()[position]
        return wrapper.type.type
    }

    override fun getItemCount() = tabManagerData.getWrappedList().size

    /**
     * addSelected and resetAllSelected refresh the whole list, because tabManagerData decides
     * which rows change.
     */
    fun addSelected(added: List<QuestionTabItem>) {
        tabManagerData.addSelectedTabs(added)
        notifyDataSetChanged()
    }

    fun resetAllSelected(selected: List<QuestionTabItem>) {
        tabManagerData.resetAllSelectedTabs(selected)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataWrapper = tabManagerData.getWrappedList()[position]
        if (holder is TitleHolder) {
            holder.binding.root.tag = TAG_TITLE
            // If the wrapper holds the wrong data type, the method returns without setting any
            // text.
            val titleVO = (dataWrapper.data as? QuestionBankSubscribeListTitle) ?: return
            ViewUtils.visibleOrInvisible(holder.binding.dividerTop, titleVO.showDividerTop)
            ViewUtils.visibleOrInvisible(holder.binding.dividerBottom, titleVO.showDividerBottom)
            holder.titleTV.text = titleVO.title
            // A null or empty desc hides the info line with gone, so it takes up no space.
            if (titleVO.desc.isNullOrEmpty()) {
                ViewUtils.gone(holder.infoTV)
            } else {
                holder.infoTV.text = titleVO.desc
                ViewUtils.visible(holder.infoTV)
            }
        }

        if (holder is SelectedTagHolder) {
            holder.binding.root.tag = TAG_SELECTED
            val data = (dataWrapper.data as? QuestionTabItem) ?: return
            holder.tvName.text = data.tabName
            holder.ivClose.setOnClickListener {
                // With SELECTED_MIN_NUM at 1, deleting the only selected tab is refused and a
                // toast is shown.
                if (tabManagerData.getSelected().size <= SELECTED_MIN_NUM) {
                    Toaster.showToast("至少要选择一个岗位")
                    return@setOnClickListener
                }
                // dataWrapper is captured when the row is bound, so the removal uses that wrapper
                // object rather than the current position.
                val success = tabManagerData.removeMineTab(dataWrapper)
                renewContent(success, holder)
            }
        }
        if (holder is AllTagHolder) {
            holder.binding.root.tag = TAG_ALL
            val data = (dataWrapper.data as? QuestionTabItem) ?: return
            holder.tvName.text = data.tabName
            ImageLoader2.displayImage(data.icon, holder.ivIcon)
            holder.binding.root.setOnClickListener {
                val activity = holder.binding.root.context as? AppCompatActivity ?: return@setOnClickListener
                // QvLogUtil decides whether the current selected count allows one more
                // subscription.
                if (!QvLogUtil.canAddMoreSubscribe(tabManagerData.selectedTabCount())) {
                    Toaster.showToast("最多只能选择10个岗位哦～")
                    return@setOnClickListener
                }
                // Tabs with child tabs open the picker panel with the current selection; other
                // tabs add their first grandchild directly.
                if (data.hasChildTabs) {
                    val allChildTab = arrayListOf<QuestionTabItem>()
                    data.childTabList?.forEach {
                        val list = it.childTabList ?: emptyList()
                        allChildTab.addAll(list)
                    }
                    // two level tag
                    QuestionBankSubscribePickerPanel.show(activity.supportFragmentManager, data, tabManagerData.getSelected())
                } else {
                    // single one
                    if (data.childTabList?.isNotEmpty() == true) {
                        // With childTabList [A, B], the item added is the first entry of A's
                        // childTabList; if A has no children, the click does nothing.
                        val firstChildItem = data.childTabList?.firstOrNull()?.childTabList?.firstOrNull() ?: return@setOnClickListener
                        addSelected(listOf(firstChildItem))
                    }
                }
            }
        }
    }

    /**
     * Any view type that is not TITLE or SELECTED gets the all-tag row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == QuestionBankSubscribeListItemType.TITLE.type) {
            val binding = ItemQuestionbankTabManagerTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TitleHolder(binding)
        }
        if (viewType == QuestionBankSubscribeListItemType.SELECTED.type) {
            val binding = ItemQuestionbankSubscribeManagerTagSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SelectedTagHolder(binding)
        }
        val binding = ItemQuestionbankSubscribeManagerTagAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AllTagHolder(binding)
    }

    /**
     * On success, only the holder's current position is removed; otherwise a full refresh makes
     * the view match whatever state tabManagerData ended in.
     */
    private fun renewContent(success: Boolean, holder: SelectedTagHolder) {
        if (success) {
            notifyItemRemoved(holder.absoluteAdapterPosition)
        } else {
            notifyDataSetChanged()
        }
    }

    class TitleHolder(val binding: ItemQuestionbankTabManagerTitleBinding): RecyclerView.ViewHolder(binding.root) {
        val titleTV: TextView = binding.title
        val infoTV: TextView = binding.info
    }

    class SelectedTagHolder(val binding: ItemQuestionbankSubscribeManagerTagSelectedBinding): RecyclerView.ViewHolder(binding.root) {
        val tvName: TextView = binding.tagName
        val ivClose: ImageView = binding.delete
    }

    class AllTagHolder(val binding: ItemQuestionbankSubscribeManagerTagAllBinding): RecyclerView.ViewHolder(binding.root) {
        val tvName: TextView = binding.tagName
        val ivIcon: ImageView = binding.icon
    }

    companion object {
        /**
         * Distinct negative tags are set on each row's root view to mark its kind.
         */
        private const val TAG_TITLE = -3
        private const val TAG_ALL = -2
        private const val TAG_SELECTED = -1

        private const val SELECTED_MIN_NUM = 1
    }
}
