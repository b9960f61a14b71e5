/*
 * A list item model for one tab card that holds a title, a selected flag and a color set. When
 * bound, it paints the item's title text with either the selected or the unselected colors. The
 * adapter builds ViewHolder through the creator from the inflated item_card_indicator layout.
 * After isSelected changes, bindData has to run again before the card's look updates.
 */
package com.elvovel.app.nowcoderuilibrary.tabIndicator.classes

import android.content.res.ColorStateList
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.ItemCardIndicatorBinding

class CardIndicatorItemModel(
    val title: String?,
    var isSelected: Boolean = false,
    var colorConfig: ColorConfig = ColorConfig()
): CementModel<CardIndicatorItemModel.ViewHolder>() {

    /**
     * The default colors are resolved through ValuesUtils each time a ColorConfig is built with
     * defaults, not once for the class.
     */
    data class ColorConfig(
        val selectTextColor: Int = ValuesUtils.getColor(R.color.common_main_green),
        val selectBgColor: Int = ValuesUtils.getColor(R.color.common_tag_selected_bg),
        val unselectTextColor: Int = ValuesUtils.getColor(R.color.common_content_text),
        val unselectBgColor: Int = ValuesUtils.getColor(R.color.button_tag_gray_bg)
    ) {
        /**
         * The string names the type TabItemColorConfig, but equals, hashCode and copy stay the
         * generated data-class versions.
         */
        override fun toString(): String {
            return "TabItemColorConfig(selectTextColor=$selectTextColor, selectBgColor=$selectBgColor, unselectTextColor=$unselectTextColor, unselectBgColor=$unselectBgColor)"
        }
    }

    inner class ViewHolder(itemView: View): CementBindingViewHolder<ItemCardIndicatorBinding>(itemView)

    override fun getLayoutRes(): Int {
        return R.layout.item_card_indicator
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator<ViewHolder> {
            ViewHolder(it)
        }
    }

    override fun bindData(holder: ViewHolder) {
        val binding = holder.mBinding
        binding.titleText.apply {
            text = StringUtil.check(this@CardIndicatorItemModel.title)
            if (this@CardIndicatorItemModel.isSelected) {
                // Only the tint changes, so the layout's background drawable keeps its shape and
                // is just recolored.
                backgroundTintList =
                    ColorStateList.valueOf(colorConfig.selectBgColor)
                // Each branch sets the tint, the fake-bold paint flag and the text color, so a
                // recycled view keeps nothing from the card it showed before.
                paint.isFakeBoldText = true
                setTextColor(colorConfig.selectTextColor)
            } else {
                backgroundTintList =
                    ColorStateList.valueOf(colorConfig.unselectBgColor)
                paint.isFakeBoldText = false
                setTextColor(colorConfig.unselectTextColor)
            }
        }
    }

}
