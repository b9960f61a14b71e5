/*
 * Binds a company brand ad card that adds a two-column grid of text windows. bindData runs the
 * base binding first and stops if data or its adInfo is null. Otherwise it fills the grid from
 * adInfo.textWindows, hides the grid when that list is empty, and reports each tap through
 * reportClickEvent.
 */
package com.elvovel.app.florida.common.itemModel

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.bean.companyBrand.CompanyTerminalInfo
import com.elvovel.app.florida.common.widget.module.brandAd.TextWindowAdapter
import com.elvovel.app.florida.databinding.ItemCommonCardBoxBinding
import com.elvovel.app.florida.databinding.ItemNcCommonCompanyBrandAdBinding
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig

class CompanyTerminalInfoAdItemModel : CompanyAdBaseItemModel<CompanyTerminalInfo>() {

    override val showType: CardType get() = CardType.NORMAL_INFO

    override fun bindData(holder: CompanyAdBaseItemModel.ViewHolder) {
        super.bindData(holder)

        val data = data ?: return

        val adInfo = data.adInfo ?: return
        val ctx = holder.itemView.context
        // The holder's binding must be an ItemNcCommonCompanyBrandAdBinding, or this cast throws
        // ClassCastException.
        val binding = holder.mBinding as ItemNcCommonCompanyBrandAdBinding
        binding.rvTextWindow.apply {
            // Nested scrolling is off, so the grid does not scroll on its own inside the parent
            // list.
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(ctx, 2)
            adapter = TextWindowAdapter(adInfo.textWindows) {
                // Each tap reports the "橱窗" label with the tapped window's title and this model's
                // current data.
                reportClickEvent("橱窗", it.title, this@CompanyTerminalInfoAdItemModel.data, holder)
            }
            visibility = if (adInfo.textWindows.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // A recycled holder keeps its first decoration, so the 12-pixel grid gaps are added
            // only once.
            if (itemDecorationCount == 0) {
                this.addItemDecoration(
                    NCDividerDecoration.Builder(ctx)
                        .color(R.color.common_white_bg)
                        .layoutStyleRes(NCItemDecorationConfig.LayoutStyle.GRID)
                        .rowWidth(12F)
                        .columnWidth(12F)
                        .build()
                )
            }
        }

    }

    class ViewHolder(itemView: View) :
        CementBindingViewHolder<ItemCommonCardBoxBinding>(itemView)
}
