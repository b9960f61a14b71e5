/*
 * Shows a horizontal row of sub-tab names inside a Cement list item and reports taps back to the
 * owner. updateSubTabs replaces the held list. bindData then passes the non-null names and the
 * remembered selection to the indicator. A tap stores the new index before calling
 * onTabChangeListener with that index and the sub-tab at the same position. Because the selection
 * lives in the model and not the view holder, a rebind restores it.
 */
package com.elvovel.app.activities.annualRecruit.itemModel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.activities.R
import com.elvovel.app.activities.annualRecruit.entity.AnnualRecruitInfo
import com.elvovel.app.activities.databinding.ItemAnnualRecruitSubtabsBinding
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardIndicatorItemModel

class AnnualRecruitFilterTabItemModel (
    val onTabChangeListener: (Int, AnnualRecruitInfo.AnnualModuleTab.SubTab) -> Unit
) : CementModel<AnnualRecruitFilterTabItemModel.ViewHolder>() {

    private val subTabs = mutableListOf<AnnualRecruitInfo.AnnualModuleTab.SubTab>()
    /**
     * Position restored on every bind. updateSubTabs does not reset it, so it carries over when
     * the list is replaced.
     */
    private var selectedIndex: Int = 0

    override fun getLayoutRes(): Int {
        return R.layout.item_annual_recruit_subtabs
    }

    /**
     * Replaces the list. Null or empty input leaves it empty. Call this before binding, because
     * bindData reads subTabs.
     */
    fun updateSubTabs(tabs: List<AnnualRecruitInfo.AnnualModuleTab.SubTab>?) {
        subTabs.clear()
        if (!tabs.isNullOrEmpty()) {
            subTabs.addAll(tabs)
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Turns off nested scrolling on the indicator, so its scrolling is not passed to a parent
        // that supports nested scrolling.
        holder.mBinding.indicator.isNestedScrollingEnabled = false
        holder.mBinding.indicator.setData(
            subTabs.mapNotNull { it.subTabName },
            selectedIndex,
            CardIndicatorItemModel.ColorConfig(
                ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text),
                ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_card_bg),
                ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text),
                ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_card_bg),
            )
        )
        // The callback index is used directly to look up subTabs. The listener is set again on
        // each bind, so it always sees the current list.
        holder.mBinding.indicator.setOnItemClickCallback { index, _ ->
            selectedIndex = index
            onTabChangeListener.invoke(index, subTabs[index])
        }
    }

    private fun createViewHolder(view: View) = ViewHolder(view)

    /**
     * The adapter uses this creator to wrap the view inflated from getLayoutRes in a ViewHolder.
     */
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { view -> createViewHolder(view) }
    }

    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemAnnualRecruitSubtabsBinding>(itemView)


}
