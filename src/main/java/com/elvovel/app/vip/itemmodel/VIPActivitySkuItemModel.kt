/*
 * Shows an activity-type VIP SKU as a list item. The parent class binds the shared selection
 * state, and this class then adds a rounded background image, a title and a description. At
 * construction the ViewHolder passes its selected background, normal background and label views to
 * the parent holder, so the parent's binding has views to update.
 */
package com.elvovel.app.vip.itemmodel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.vip.R
import com.elvovel.app.vip.databinding.ItemVipSkuActivityBinding
import com.elvovel.app.vip.entity.VIPActivitySkuEntity
import unnamed.ImageLoader2

class VIPActivitySkuItemModel(entity: VIPActivitySkuEntity?, isSelected: Boolean) : VIPBaseSkuItemModel<VIPActivitySkuItemModel.ViewHolder>(entity, isSelected) {

    override fun isItemTheSame(item: CementModel<*>): Boolean {
        // Two items are the same only when both hold SKUs that compare equal. If the other item
        // has no SKU, the check gives null, which fails the `== true` test, so the result is
        // false.
        return item is VIPActivitySkuItemModel && item.sku?.equals(sku as? VIPActivitySkuEntity) == true
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_vip_sku_activity
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { ViewHolder(it) }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // super.bindData has already run. If the SKU is not an activity entity, only the parent's
        // state is bound and the image and texts keep their previous values.
        val realSku = sku as? VIPActivitySkuEntity ?: return
        holder.mBinding.let { binding ->
            ImageLoader2.displayImageAsRound(
                realSku.bgImg,
                binding.ivBg,
                radius = DensityUtils.dp2px(8f, binding.root.context)
            )

            binding.tvTitle.run {
                // An empty or null title hides the view and does not overwrite its text. Text from
                // an earlier bind stays in the view but cannot be seen.
                visibility = if (realSku.title.isNullOrEmpty()) {
                    View.GONE
                }else {
                    binding.tvTitle.text = realSku.title
                    View.VISIBLE
                }
            }

            // The description follows the same rule: it is hidden when empty and shown with its
            // text otherwise.
            binding.tvDesc.visibility = if (realSku.desc.isNullOrEmpty()) {
                View.GONE
            }else {
                binding.tvDesc.text = realSku.desc
                View.VISIBLE
            }
        }
    }

    inner class ViewHolder(itemView: View) : VIPBaseSkuItemModel<ViewHolder>.ViewHolder(itemView) {
        val mBinding: ItemVipSkuActivityBinding = ItemVipSkuActivityBinding.bind(itemView)

        /**
         * These setters run once per holder, before any bind, so the parent's binding can find the
         * views for the selected and normal states.
         */
        init {
            setVBgSelected(mBinding.vBgSelected)
            setVBgNormal(mBinding.vBgNormal)
            setTvLabel(mBinding.tvLabel)
        }
    }

}
