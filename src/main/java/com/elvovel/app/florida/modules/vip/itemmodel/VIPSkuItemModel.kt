/*
 * Shows one VIP purchase option as a list row. bindData picks the selected or the normal
 * background from the entity's selection flag, fills in the item name, the price and the per-day
 * text, and hides the label. The layout resource and the holder creator tell the adapter which
 * view to inflate and how to wrap it in a binding holder.
 */
package com.elvovel.app.florida.modules.vip.itemmodel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.ItemVipSkuBinding
import com.elvovel.app.florida.modules.vip.entity.VIPSkuEntity
import com.immomo.framework.cement.binding.CementBindingViewHolder

class VIPSkuItemModel(var sku: VIPSkuEntity?) : CementModel<VIPSkuItemModel.ViewHolder>() {

    override fun bindData(holder: ViewHolder) {
        // When sku is null, nothing is written, so a reused row keeps whatever it last showed.
        sku?.let { data ->
            val binding = holder.mBinding
            // Exactly one of the two backgrounds is visible after binding, so the row's selected
            // state matches the entity.
            if (data.isSelected) {
                binding.vBgSelected.visibility = View.VISIBLE
                binding.vBgNormal.visibility = View.GONE
            } else {
                binding.vBgNormal.visibility = View.VISIBLE
                binding.vBgSelected.visibility = View.GONE
            }
            binding.tvDays.text = StringUtil.check(data.itemName)
            binding.tvPrice.text = StringUtil.check(data.price)
            binding.tvDesc.text = StringUtil.check(data.pricePerDayDesc)
            binding.tvLabel.visibility = View.GONE
        }
    }

    override fun getLayoutRes() = R.layout.item_vip_sku

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { v -> ViewHolder(v) }
    }


    inner class ViewHolder(itemView: View) : CementBindingViewHolder<ItemVipSkuBinding>(itemView)
}
